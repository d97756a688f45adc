package remotecontroller.json;

import java.io.IOException;

import jp.co.norrinex.remotecontroller.api.request.UpdateSceneRequest;
import jp.co.norrinex.remotecontroller.model.Scenes;
import jp.co.norrinex.remotecontroller.model.Timers;

import kotshi.KotshiUtils;
import kotshi.NamedJsonAdapter;

import s4.o_2;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import kotlin.Intrinsics;

/**
 * Adapter for UpdateSceneRequest. All five fields are required, and scenes and timers each use
 * their own nested adapter.
 */
public final class UpdateSceneRequestJsonAdapter extends NamedJsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<Scenes> scenesAdapter;
  public final JsonAdapter<Timers> timersAdapter;

  public UpdateSceneRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(UpdateSceneRequest)");
    {
      JsonAdapter<Scenes> adapter = moshi.adapter(Scenes.class);
      Intrinsics.e(adapter, "moshi.adapter(Scenes::class.javaObjectType)");
      scenesAdapter = adapter;
    }

    {
      JsonAdapter<Timers> adapter = moshi.adapter(Timers.class);
      Intrinsics.e(adapter, "moshi.adapter(Timers::class.javaObjectType)");
      timersAdapter = adapter;
    }

    // Positions 0 to 4 here are the case numbers in fromJson's switch.
    options = JsonReader.Options.a("unique_key", "version", "place_id", "scenes", "timers");
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    final JsonReader.Token nullToken = JsonReader.Token.NULL;
    Intrinsics.f(reader, "reader");
    if (reader.V() == nullToken) {
      return reader.M();
    }
    reader.c();
    String uniqueKey = null;
    int version = 0;
    boolean versionSet = false;
    // The flag separates a missing placeId from a real 0.
    int placeId = 0;
    boolean placeIdSet = false;
    Scenes scenes = null;
    Timers timers = null;
    while (reader.B()) {
      int token_ = reader.e0(options);
      switch(token_) {
        case -1:
        reader.g0();
        reader.h0();
        break;
        case 0:
        if (reader.V() == nullToken) {
          reader.h0();
        } else {
          uniqueKey = reader.N();
        }
        break;
        case 1:
        if (reader.V() == nullToken) {
          reader.h0();
        } else {
          version = reader.G();
          versionSet = true;
        }
        break;
        case 2:
        if (reader.V() == nullToken) {
          reader.h0();
        } else {
          placeId = reader.G();
          placeIdSet = true;
        }
        break;
        // A null result from either nested adapter is reported as missing below.
        case 3:
        scenes = (Scenes)scenesAdapter.fromJson(reader);
        break;
        case 4:
        timers = (Timers)timersAdapter.fromJson(reader);
        break;
      }
    }
    reader.r();
    // Every missing field is collected before throwing, so one error names them all.
    StringBuilder message_ = null;
    if (uniqueKey == null) {
      message_ = KotshiUtils.a(message_, "uniqueKey", "unique_key");
    }
    if (!versionSet) {
      message_ = KotshiUtils.b(message_, "version", null, 2);
    }
    if (!placeIdSet) {
      message_ = KotshiUtils.a(message_, "placeId", "place_id");
    }
    if (scenes == null) {
      message_ = KotshiUtils.b(message_, "scenes", null, 2);
    }
    if (timers == null) {
      message_ = KotshiUtils.b(message_, "timers", null, 2);
    }
    if (message_ != null) {
      throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
    }
    // The checks above ensure these three are non-null here.
    Intrinsics.d(uniqueKey);
    Intrinsics.d(scenes);
    Intrinsics.d(timers);
    UpdateSceneRequest updatescenerequest = new UpdateSceneRequest(uniqueKey, version, placeId, scenes, timers);
    return updatescenerequest;
  }

  /**
   * The cast runs before the null check, so only null or an UpdateSceneRequest is accepted.
   */
  @Override public void toJson(JsonWriter writer, Object obj_) throws IOException {
    UpdateSceneRequest v_ = (UpdateSceneRequest) obj_;
    Intrinsics.f(writer, "writer");
    if (v_ == null) {
      writer.F();
      return;
    }
    writer.c();
    writer.C("unique_key");
    writer.f0(v_.uniqueKey);
    writer.C("version");
    // Each call writes a value and then the next key. The output order is unique_key, version,
    // place_id, scenes, timers.
    IntFieldWriter.writeIntField(v_.version, writer, "place_id");
    IntFieldWriter.writeIntField(v_.placeId, writer, "scenes");
    scenesAdapter.toJson(writer, v_.scenes);
    writer.C("timers");
    timersAdapter.toJson(writer, v_.timers);
    writer.u();

  }
}
