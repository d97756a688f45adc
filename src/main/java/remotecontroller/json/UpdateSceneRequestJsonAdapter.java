/*
 * Reads and writes the scene update request as a JSON object holding unique_key, version, place_id
 * and two nested objects, scenes and timers. Each nested object is handed to its own Moshi
 * adapter. Reading gathers every missing field into one JsonDataException before building the
 * request. Writing emits keys in the key-table order, chaining int values and their following keys
 * through IntFieldWriter.
 */
package remotecontroller.json;

import java.io.IOException;

import jp.co.norrinex.remotecontroller.api.request.UpdateSceneRequest;
import jp.co.norrinex.remotecontroller.model.Scenes;
import jp.co.norrinex.remotecontroller.model.Timers;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSceneRequestJsonAdapter extends NamedJsonAdapter {
  /**
   * Key positions 0 to 4 are the case numbers in fromJson, so reordering the keys changes which
   * branch handles each one.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<Scenes> scenesAdapter;
  public final JsonAdapter<Timers> timersAdapter;

  /**
   * Both delegates are fetched from Moshi once here and reused on every call. Each null check
   * makes construction fail early.
   */
  public UpdateSceneRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(UpdateSceneRequest)");
    {
      JsonAdapter<Scenes> adapter = moshi.adapter(Scenes.class);
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Scenes::class.javaObjectType)");
      scenesAdapter = adapter;
    }

    {
      JsonAdapter<Timers> adapter = moshi.adapter(Timers.class);
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Timers::class.javaObjectType)");
      timersAdapter = adapter;
    }

    options = JsonReader.Options.of("unique_key", "version", "place_id", "scenes", "timers");
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    final JsonReader.Token nullToken = JsonReader.Token.NULL;
    Intrinsics.checkNotNullParameter(reader, "reader");
    if (reader.peek() == nullToken) {
      return reader.nextNull();
    }
    reader.beginObject();
    String uniqueKey = null;
    int version = 0;
    // version and placeId use separate flags because 0 is a valid int. An explicit JSON null for
    // any scalar is skipped and counts as absent.
    boolean versionSet = false;
    int placeId = 0;
    boolean placeIdSet = false;
    Scenes scenes = null;
    Timers timers = null;
    while (reader.hasNext()) {
      int token_ = reader.selectName(options);
      switch(token_) {
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        if (reader.peek() == nullToken) {
          reader.skipValue();
        } else {
          uniqueKey = reader.nextString();
        }
        break;
        case 1:
        if (reader.peek() == nullToken) {
          reader.skipValue();
        } else {
          version = reader.nextInt();
          versionSet = true;
        }
        break;
        case 2:
        if (reader.peek() == nullToken) {
          reader.skipValue();
        } else {
          placeId = reader.nextInt();
          placeIdSet = true;
        }
        break;
        case 3:
        // If a delegate yields null, scenes or timers stays null and is reported as missing below.
        scenes = (Scenes)scenesAdapter.fromJson(reader);
        break;
        case 4:
        timers = (Timers)timersAdapter.fromJson(reader);
        break;
      }
    }
    reader.endObject();
    // Example: a body with every key except timers produces one exception naming only timers, with
    // the reader's path appended.
    StringBuilder message_ = null;
    if (uniqueKey == null) {
      message_ = KotshiUtils.appendNullableError(message_, "uniqueKey", "unique_key");
    }
    if (!versionSet) {
      message_ = KotshiUtils.appendNullableError(message_, "version");
    }
    if (!placeIdSet) {
      message_ = KotshiUtils.appendNullableError(message_, "placeId", "place_id");
    }
    if (scenes == null) {
      message_ = KotshiUtils.appendNullableError(message_, "scenes");
    }
    if (timers == null) {
      message_ = KotshiUtils.appendNullableError(message_, "timers");
    }
    if (message_ != null) {
      throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
    }
    Intrinsics.checkNotNull(uniqueKey);
    Intrinsics.checkNotNull(scenes);
    Intrinsics.checkNotNull(timers);
    UpdateSceneRequest updatescenerequest = new UpdateSceneRequest(uniqueKey, version, placeId, scenes, timers);
    return updatescenerequest;
  }

  @Override public void toJson(JsonWriter writer, Object obj_) throws IOException {
    UpdateSceneRequest v_ = (UpdateSceneRequest) obj_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (v_ == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("unique_key");
    writer.value(v_.uniqueKey);
    writer.name("version");
    // After name("version"), this writes the version and the key place_id. The next line writes
    // placeId and the key scenes, which scenesAdapter then fills.
    IntFieldWriter.writeIntField(v_.getVersion(), writer, "place_id");
    IntFieldWriter.writeIntField(v_.placeId, writer, "scenes");
    scenesAdapter.toJson(writer, v_.getScenes());
    // The pending key was consumed by the scenes value, so timers needs its own name call.
    writer.name("timers");
    timersAdapter.toJson(writer, v_.getTimers());
    writer.endObject();

  }
}
