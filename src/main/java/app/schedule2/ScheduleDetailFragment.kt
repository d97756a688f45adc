/*
 * Shows a schedule's details and edits its run times, using a data-bound layout backed by
 * ScheduleEditViewModel. onViewCreated first picks the icons for the aircon, lighting and TV
 * buttons from ScheduleRepository.scheduleInfo. It then subscribes to the view model's streams for
 * navigation, progress, errors and run-time picking, and adds each subscription to
 * compositeDisposable. When completionSubject emits a runtime mode, the matching run time is
 * parsed from its "hour:minute" text, or the current time is used instead. A TimePickerFragment is
 * then shown, and its result is written back to that run-time value.
 */
package app.schedule2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import app.databinding.ScheduleSettingsBinding as FragmentScheduleDetailBinding
import app.remote.ApiError
import schedule.DetailNavigator
import schedule.ScheduleRepository

import dialogs.BaseFragment
import dialogs.TimePickerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.WakeUpTime
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode

import java.util.Calendar

import timber.log.Timber

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.util.hideKeyboard

class ScheduleDetailFragment : BaseFragment() {
  val viewModel: ScheduleEditViewModel by viewModel()
  private lateinit var binding: FragmentScheduleDetailBinding

  // スコープから遅延取得する
  private val navigator: DetailNavigator by lazy {
    // requireActivity throws if the fragment is detached, so the first use of navigator must
    // happen while it is attached.
    scope.get<DetailNavigator> { parametersOf(requireActivity()) }
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Passing false for attachToParent leaves it to the fragment manager to add the view to
    // container.
    binding = FragmentScheduleDetailBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    // Without a lifecycle owner, the layout's bindings would not update when the view model's
    // observable values change.
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A null scheduleInfo or an unmatched mode falls through to the default icon, and the same
    // holds for the TV and lighting icons below.
    val airconImage = when (ScheduleRepository.scheduleInfo?.acMode) {
      ACKeyCode.MODE_COOL.keyId -> R.drawable.icon_aircon_cold
      ACKeyCode.MODE_HEAT.keyId -> R.drawable.icon_aircon_hot
      ACKeyCode.AC_OFF.keyId -> R.drawable.icon_aircon_on
      else -> R.drawable.icon_aircon_prime
    }
    binding.imageButtonFirst.setImageResource(airconImage)

    val tvImage = when (ScheduleRepository.scheduleInfo?.tvKeyId) {
      // Each of the twelve number keys shares one channel icon.
      AVKeyCode.NUMBER_1.value,
      AVKeyCode.NUMBER_2.value,
      AVKeyCode.NUMBER_3.value,
      AVKeyCode.NUMBER_4.value,
      AVKeyCode.NUMBER_5.value,
      AVKeyCode.NUMBER_6.value,
      AVKeyCode.NUMBER_7.value,
      AVKeyCode.NUMBER_8.value,
      AVKeyCode.NUMBER_9.value,
      AVKeyCode.NUMBER_0_10.value,
      AVKeyCode.NUMBER_11.value,
      AVKeyCode.NUMBER_12.value -> R.drawable.icon_tv_channel
      AVKeyCode.CS.value,
      AVKeyCode.BS.value,
      AVKeyCode.TERRESL.value -> R.drawable.icon_tv_broadcast_small
      else -> R.drawable.icon_tv
    }
    binding.imageButtonThird.setImageResource(tvImage)

    val lightImage = when (ScheduleRepository.scheduleInfo?.lightingKeyId) {
      AVKeyCode.PWR_ON.value -> R.drawable.icon_light_all_day
      AVKeyCode.PWR_OFF.value -> R.drawable.icon_light_off
      AVKeyCode.NIGHTLIGHT.value -> R.drawable.icon_light_night
      else -> R.drawable.icon_light
    }
    binding.imageButtonSecond.setImageResource(lightImage)

    // 遷移先の通知を受けて画面遷移する
    val schedule = viewModel.scheduleSubject
        .doFinally {
          // doFinally runs when the stream ends, fails or is disposed.
          binding.root.hideKeyboard()
        }
        .subscribeBy(onNext = {
          navigator.navigate(it)
        })
    compositeDisposable.add(schedule)

    // 処理中表示の切り替え
    val enabled = viewModel.enabled.subscribeBy(onNext = {
      when (it) {
        // A true value shows the progress display, and any other value hides it.
        true -> showProgress()
        else -> hideProgress()
      }
    })
    compositeDisposable.add(enabled)

    // エラー処理
    // - サービスエラー時は処理中表示にして再実行する
    val errorHandler = viewModel.errors.subscribeBy(onNext = {
      handleError(it)
      if (it is ApiError.ServiceError) {
        // This re-request gets only an error handler, so its result reaches the screen only
        // through the view model, if at all.
        showProgress()
        viewModel.sceneService.getSettings()
            .doFinally { hideProgress() }
            .subscribeBy(onError = { error -> handleError(error) })
            .addTo(compositeDisposable)
      }
    })
    compositeDisposable.add(errorHandler)

    // 運転時間のピッカー表示用
    val showPicker = viewModel.completionSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
          when (it) {
            RuntimeMode.AcRuntime,
            RuntimeMode.TvRuntime,
            RuntimeMode.LightRuntime -> {
              // code selects which run time to edit: 0 is aircon, 1 is TV and 2 is lighting, and
              // any other value falls back to the current time.
              val code = it.code

              // 多重ガード
              if (childFragmentManager.findFragmentByTag("RuntimePickerFragment") == null) {
                // For example, "1:30" parses to Pair(1, 30). Text such as "abc" or a null value
                // throws here, so the error is logged and the picker is not shown for that
                // emission.
                val time = try {
                  val input = when (code) {
                    0 -> {
                      if (viewModel.acRunTime.value != requireContext().getString(R.string.not_input)) {
                        val pair = viewModel.acRunTime.value!!.split(":")
                        Pair(pair[0].toInt(), pair[1].toInt())
                      } else null
                    }
                    1 -> {
                      if (viewModel.tvRunTime.value != requireContext().getString(R.string.not_input)) {
                        val pair = viewModel.tvRunTime.value!!.split(":")
                        Pair(pair[0].toInt(), pair[1].toInt())
                      } else null
                    }
                    2 -> {
                      if (viewModel.lightingRunTime.value != requireContext().getString(R.string.not_input)) {
                        val pair = viewModel.lightingRunTime.value!!.split(":")
                        Pair(pair[0].toInt(), pair[1].toInt())
                      } else null
                    }
                    else -> null
                  }

                  // デフォルト値
                  val default = input ?: Calendar.getInstance().run {
                    Pair(this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE])
                  }

                  WakeUpTime(default.first, default.second)
                } catch (e: Throwable) {
                  Timber.e(e.localizedMessage)
                  return@subscribeBy
                }

                val fragmentManager = childFragmentManager
                // A new listener for the same key replaces the earlier one, so only the latest
                // code and time are used.
                fragmentManager.setFragmentResultListener("RuntimePickerFragment", this) { _, result ->
                  val selected = result.getString("select-time")?.split(":")?.let { WakeUpTime(it[0].toInt(), it[1].toInt()) } ?: time
                  val hour = selected.hourOfDay
                  // The values are written without zero padding, so 7 and 5 become "7:5", which
                  // the parsing above reads back as Pair(7, 5).
                  val minute = selected.diff

                  when (code) {
                    0 -> viewModel.acRunTime.value = "${hour}:${minute}"
                    1 -> viewModel.tvRunTime.value = "${hour}:${minute}"
                    2 -> viewModel.lightingRunTime.value = "${hour}:${minute}"
                  }
                }

                // 開始位置指定
                TimePickerFragment()
                    .apply {
                      // The picker opens at the same time that the listener uses as its fallback.
                      arguments = bundleOf("default-value-key" to time)
                    }
                    .show(fragmentManager, "RuntimePickerFragment")
              }
            }
            else -> {}
          }
        })
    // Like the subscriptions above, this stays active until compositeDisposable is cleared.
    compositeDisposable.add(showPicker)
  }

  companion object {
    const val MODE_NONE_FLAG = 0
  }
}
