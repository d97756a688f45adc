/*
 * Registers view models, navigators and shared services into the Koin module handed to invoke.
 * Most definitions are not lambdas written here but function objects from separate factory
 * classes, which d casts to the shape Koin expects. The rest are inline single blocks that build a
 * service from get() and androidContext(). The Koin kind sets each lifetime: viewModel gives one
 * instance per ViewModel store owner, factory a new one per request, and single one per container.
 * No target instance is built while invoke runs, because each definition runs only on the first
 * request for its type.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers the definitions of this package that the screens inject, each once: view models,
 * the Activity-bound navigators (new per request), and the app-wide services and repositories.
 * The network and auth singletons come from AppModuleInit.
 */
object AppModuleDeclaration : (Module) -> Unit {

    /**
     * Casts any object to Koin's definition type: the receiver is the resolving scope and the
     * argument holds the parameters passed at injection. T is erased, so the cast cannot check the
     * produced type. A factory object that builds another class is registered without complaint
     * and fails only when a caller receives the instance as T. At each call, T is inferred from
     * the type argument of viewModel, factory or single.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> d(definition: Any) = definition as Scope.(ParametersHolder) -> T

    /**
     * with(module) makes every call below register into the module passed in. The order of these
     * lines does not matter, because dependencies are looked up through get() only when an
     * instance is created.
     */
    override fun invoke(module: Module): Unit = with(module) {
        viewModel<app.accessory.PlaceRegisterViewModel>(definition = d(ApiClientFactory.INSTANCE))
        // Several view models share a simple name, such as HomeViewModel here and in app.home and
        // app.ui. Koin keys a definition by its class, so the fully qualified type arguments keep
        // them apart. Shortening one to an import would register a different class.
        viewModel<app.aircon.HomeViewModel>(definition = d(SyncEngineDefinition.INSTANCE))
        viewModel<app.batchoperation.AirconDetailViewModel>(definition = d(AnalyticsTrackerDefinition.INSTANCE))
        viewModel<beltaren.BeltaRenViewModel>(definition = d(BeltaRenViewModelFactory.instance))
        viewModel<app.brands.BrandListViewModel>(definition = d(ActivityDependencyFactory.INSTANCE))
        viewModel<app.dalbevio.DalbeVioViewModel>(definition = d(DalbeVioViewModelFactory.instance))
        viewModel<app.dialog.RemoteViewModel>(definition = d(DataPipelineDefinition.INSTANCE))
        viewModel<app.editstart.DeviceScreenViewModel>(definition = d(SessionManagerDefinition.INSTANCE))
        viewModel<app.extender.ActionViewModel>(definition = d(EmptyFactoryA.INSTANCE))
        viewModel<app.extender.AddExtenderViewModel>(definition = d(HttpClientFactory.INSTANCE))
        viewModel<app.extender.router.ExtenderFlowViewModel>(definition = d(StatelessServiceDefinition.INSTANCE))
        viewModel<app.extender.wifi.AddExtenderViewModel>(definition = d(SingleProviderFactory.INSTANCE))
        viewModel<app.extender2.ExtenderViewModel>(definition = d(EmptyHolderFactory.INSTANCE))
        viewModel<app.firmware.update.FirmwareUpdateViewModel>(definition = d(SyncClientFactory.INSTANCE))
        viewModel<app.home.HomeViewModel>(definition = d(RemoteSessionFactory.INSTANCE))
        viewModel<app.keypad.AccessorySelectViewModel>(definition = d(DeviceClientFactory.INSTANCE))
        viewModel<app.keypad.RemoteControlViewModel>(definition = d(DeviceHandlerFactory.INSTANCE))
        viewModel<app.keypad.RemoteKeyViewModel>(definition = d(DeviceRepositoryFactory.INSTANCE))
        viewModel<app.launch.ui.MainViewModel>(definition = d(FeatureRegistrationDefinition.INSTANCE))
        viewModel<app.lighting.LightingOperationViewModel>(definition = d(LightingOperationViewModelFactory.instance))
        viewModel<app.lighting.operation.LightingOperationViewModel>(definition = d(CompositeControllerFactory.INSTANCE))
        viewModel<app.menu.action.MenuCommand>(definition = d(EmptyTaskDefinition.INSTANCE))
        viewModel<app.modelselect.ModelSelectViewModel>(definition = d(QuadDependencyFactory.INSTANCE))
        viewModel<app.notice.NoticeItem>(definition = d(NoticeFactory.INSTANCE))
        viewModel<app.place.ListViewModel>(definition = d(StorageAccessDefinition.INSTANCE))
        viewModel<app.remocon.lighting.KeyCodeViewModel>(definition = d(KeyCodeViewModelFactory.instance))
        viewModel<app.remote.viewmodel.BatchEditViewModel>(definition = d(PageRepositoryDefinition.INSTANCE))
        viewModel<app.rennevo.PlaceViewModel>(definition = d(PlaceViewModelFactory.instance))
        viewModel<app.schedule3.ScheduleViewModel>(definition = d(ScreenCoordinatorFactory.INSTANCE))
        viewModel<app.scheduleedit.ScheduleEditViewModel>(definition = d(CoreServiceFactory.INSTANCE))
        viewModel<app.search.DeviceControlViewModel>(definition = d(SingleClientFactory.INSTANCE))
        viewModel<app.search.interactive.InteractiveSearchViewModel>(definition = d(TripleSourceFactory.INSTANCE))
        viewModel<app.seldezo.SeldeZoViewModel>(definition = d(TripleServiceFactory.INSTANCE))
        viewModel<app.settings.SettingsViewModel>(definition = d(ListingServiceDefinition.INSTANCE))
        viewModel<app.sheet.ClearableViewModel>(definition = d(EmptyRecordDefinition.INSTANCE))
        viewModel<app.tvoperation.TvOperationViewModel>(definition = d(CheckoutDefinition.INSTANCE))
        viewModel<app.ui.HomeViewModel>(definition = d(EmptyServiceFactory.INSTANCE))
        viewModel<app.ui.PermissionViewModel>(definition = d(ParserDefinition.INSTANCE))
        viewModel<app.zennevia.BeltaRenEditViewModel>(definition = d(BeltaRenEditViewModelFactory.instance))
        viewModel<batchoperation.BatchOperationEditViewModel>(definition = d(BatchOperationEditViewModelFactory.instance))
        viewModel<click.ClickViewModel>(definition = d(ParameterizedFactory.INSTANCE))
        viewModel<schedule.detail.RemoteOperationViewModel>(definition = d(PairingFactory.INSTANCE))
        viewModel<app.schedule.ActionViewModel>(definition = d(SingleUseCaseFactory.INSTANCE))
        viewModel<termsofuse.ItemTextModel>(definition = d(NotifierDefinition.INSTANCE))
        viewModel<ui.aisettings.AiSettingsViewModel>(definition = d(ProfileFactory.INSTANCE))
        viewModel<ui.settingmigration.SettingMigrationViewModel>(definition = d(QueryExecutorDefinition.INSTANCE))
        viewModel<ui.sleepscreen.BeltaRenViewModel>(definition = d(SleepScreenViewModelFactory.instance))
        viewModel<viewmodel.schedule.ScheduleSelectionViewModel>(definition = d(ScheduleSelectionViewModelFactory.instance))
        viewModel<zennotec.LightingSettingViewModel>(definition = d(ControllerFactory.INSTANCE))

        // Factory definitions build a new object on each request. The extender fragments request
        // this router with parametersOf(requireActivity()) inside a Lazy, so it is built on first
        // use, once the fragment is attached, and the activity reaches the definition through its
        // ParametersHolder argument.
        factory<app.extender.router.ExtenderRouter>(definition = d(ActivityViewFactoryA.INSTANCE))
        factory<app.home.PlaceRootNavigator>(definition = d(ActivityHelperFactoryB.INSTANCE))
        // StartupFragment resolves this Navigator through scope.get with its activity as the
        // parameter. Its synchronized lazy means the resolution happens at most once per fragment
        // instance.
        factory<app.launch.ui.Navigator>(definition = d(OverlayFactory.INSTANCE))
        factory<app.menu.action.MenuActionHandler>(definition = d(ActivityAdapterFactory.INSTANCE))
        factory<app.rennevo.ScreenNavigator>(definition = d(ActivityManagerFactory.INSTANCE))
        factory<schedule.DetailNavigator>(definition = d(ActivityPresenterFactoryA.INSTANCE))
        factory<ui.sleepscreen.SleepFragmentNavigator>(definition = d(ActivityNavigatorDefinition.INSTANCE))

        // A single is created on the first get and kept for the life of the Koin container, so any
        // state it holds is shared by every screen that injects it.
        single<login.LoginService>(definition = d(TripleDependencyFactory.INSTANCE))
        single<data.auth.AuthApiHolder>(definition = d(ConfigProviderDefinition.INSTANCE))
        // StartupFragment obtains this view model through by viewModel(), so each fragment's own
        // store keeps its copy. The MainViewModel it also uses comes through sharedViewModel and
        // is shared across the activity.
        viewModel<app.extender.login.LoginViewModel>(definition = d(LoginViewModelFactory.instance))
        viewModel<app.login.LoginViewModel>(definition = d(SingleWrapperFactory.INSTANCE))
        viewModel<app.terms2.AuthViewModel>(definition = d(CommandRouterFactory.INSTANCE))
        viewModel<app.login.ButtonViewModel>(definition = d(ConnectionFactory.INSTANCE))
        // In these inline singles, each get() resolves the type of the matching constructor
        // parameter at the first request. A type with no definition in the started modules makes
        // that first request throw, not this registration.
        single { app.update.UpdateService(get()) }
        // androidContext() reads the context given to startKoin and throws if none was given
        // there. The throw happens when NotificationRepository or WasService is first requested.
        single { notification.NotificationRepository(androidContext(), get()) }
        single { was.WasService(androidContext()) }
        single { lighting.LightingManager(get()) }
        single { app.service.EaService(get()) }
        single { aircondition.AirConditionService(get()) }
        single { prediction.PredictionService(get()) }
        single { setting.RemoConSettingRepository(get()) }
        single { keys.KeyRepository(get()) }
        viewModel<app.extender.ActionsViewModel>(definition = d(EmptyFactoryB.INSTANCE))
        // AutoConnectionFragment uses this view model and LocationCheckFragment uses the next one.
        // Both subscribe to its actions with observeOn(mainThread), and their handlers run only
        // while the fragment's compositeDisposable is live.
        viewModel<app.extender.setup.EventSubject>(definition = d(EventSubjectFactory.instance))
        viewModel<app.extender.setup.ResultSubject>(definition = d(ResultSubjectFactory.instance))
        viewModel<app.beltaren.SleepSettingViewModel>(definition = d(SleepSettingViewModelFactory.instance))
        viewModel<app.schedule2.ScheduleEditViewModel>(definition = d(StateManagerFactory.INSTANCE))
        single<place.ApiServiceHolder>(definition = d(SingleDependencyFactory.INSTANCE))
        single<place.PlaceServices>(definition = d(CompositeServiceFactory.INSTANCE))
        single<ui.keycode.ApiServiceHolder>(definition = d(ApiServiceHolderFactory.instance))
        // Registered under its library type, so every get<Moshi>() in the app resolves to this one
        // instance.
        single<com.squareup.moshi.Moshi>(definition = d(ConfigBuilderFactory.INSTANCE))
        single<place.PlaceManager>(definition = d(PlaceManagerFactory.instance))
        single<app.ai.AiSettingsRepository>(definition = d(AiSettingsRepositoryFactory.instance))
        single<terminalinfo.TimeToGoOutRepository>(definition = d(ServiceBindingFactory.instance))
        single<ui.keycode.ACKeyCodeRepository>(definition = d(PairDependencyFactory.INSTANCE))
        single<app.data.scene.SceneRepository>(definition = d(NotifierFactory.INSTANCE))
        single<device.DeviceService>(definition = d(DeviceLinkFactory.INSTANCE))
        single<place.PlaceActionDeps>(definition = d(PlaceActionDepsFactory.instance))
        // Koin matches only the declared type argument. Requesting a supertype of
        // RealmLastScreenStore does not find this definition unless that type is declared as well.
        single<app.datastore.lastscreen.RealmLastScreenStore>(definition = d(LastScreenStoreFactory.instance))
        single<accessory.setup.AccessorySetup>(definition = d(ImageLoaderDefinition.INSTANCE))
        single<app.firmware.ContextHolder>(definition = d(NetworkClientDefinition.INSTANCE))
        single<jp.co.norrinex.remotecontroller.service.messaging.MessagingService>(definition = d(MessagingServiceFactory.INSTANCE))
        single<ui.keycode.TvKeyCodeRepository>(definition = d(PairServiceFactory.INSTANCE))
        single<lastsignal.LastSignalManager>(definition = d(CompositeRepositoryFactory.INSTANCE))
        single<app.terms.TermsOfUseLoader>(definition = d(ContextServiceFactory.INSTANCE))
        single<ui.keycode.AVKeyCodeRepository>(definition = d(PairRepositoryFactory.INSTANCE))
        single<devicestate.DeviceStateTracker>(definition = d(ReducerDefinition.INSTANCE))
        single<emit.RemoConEmitService>(definition = d(KeyCodeServiceFactory.instance))
        single<learning.LearningService>(definition = d(RemoConSettingsProviderFactory.instance))
        single<selection.SelectionService>(definition = d(ScopedSingleFactory.INSTANCE))
        single<remote.learning.LearningServiceHolder>(definition = d(ChannelAdapterDefinition.INSTANCE))
        single<data.auth.AuthRepository>(definition = d(ContentLoaderDefinition.INSTANCE))
        single<datastore.lighting.LightingSettingRepository>(definition = d(LightingSettingRepositoryFactory.instance))
        single<settings.AppSettings>(definition = d(TokenProviderFactory.INSTANCE))
        single<db.realm.RealmManager>(definition = d(AuthClientFactory.INSTANCE))
        single<datastore.signal.LastSignalStore>(definition = d(LastSignalStoreFactory.instance))
        // This is the last of the singles. Like the others, it is built on its first request
        // rather than at start-up, so a failure inside its definition surfaces in whichever screen
        // asks first.
        single<app.security.EncryptionKeyStore>(definition = d(ContextCacheDefinition.INSTANCE))
    }
}
