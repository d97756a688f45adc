/*
 * Converts between JSON objects and six request types through one Moshi adapter class, with the
 * constructor's variant argument choosing the type. The constructor picks, per variant, the
 * delegate adapter for the single nested object that request carries and the list of JSON keys to
 * match. fromJson and toJson then branch on the same stored variant. Reading collects every
 * missing required field into one JsonDataException before building the request. Writing emits
 * keys in a fixed order, using IntFieldWriter to write each int value together with the key that
 * follows it.
 */
package remotecontroller.json;

import java.io.IOException;

import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateBatchOperationRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateDeviceInfoRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateBeltaRenRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateScheduleRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateTerminalRequest;
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;
import jp.co.norrinex.remotecontroller.model.TerminalInfo;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotshi adapter shared by several request types; {@link #variant} selects the type.
 */
public final class RemoteRequestJsonAdapter extends NamedJsonAdapter {
  /**
   * Key table matched by selectName in fromJson. The position of each key is the case number that
   * handles it, so the keys must stay in the order the switch expects.
   */
  public final JsonReader.Options options;
  /**
   * Delegate for the nested object of the selected variant. It has no type argument because the
   * element type differs per variant, so fromJson casts its result and toJson passes the nested
   * value unchecked.
   */
  public final JsonAdapter valueAdapter;
  /** 0 or unknown: RegisterPlaceRequest, 1: batch operation, 2: device info, 3: good sleep, 4: schedule, 5: terminal. */
  public final int variant;

  /**
   * Builds the adapter for one request type. Each branch below assigns both final fields exactly
   * once for that variant.
   */
  public RemoteRequestJsonAdapter(Moshi moshi, int variant_) {
    // The name string follows the same choice as the branches below: any variant other than 1 to 5
    // is named as RegisterPlaceRequest, matching the constructor's final else branch.
    super(
            variant_ == 1 ? "KotshiJsonAdapter(UpdateBatchOperationRequest)" :
            variant_ == 2 ? "KotshiJsonAdapter(UpdateDeviceInfoRequest)" :
            variant_ == 3 ? "KotshiJsonAdapter(UpdateBeltaRenRequest)" :
            variant_ == 4 ? "KotshiJsonAdapter(UpdateScheduleRequest)" :
            variant_ == 5 ? "KotshiJsonAdapter(UpdateTerminalRequest)" :
                            "KotshiJsonAdapter(RegisterPlaceRequest)");
    variant = variant_;
    // Each branch asks Moshi for the adapter of the nested model class and builds the matching key
    // table. Both must agree with the switch cases in fromJson for the same variant; for example,
    // variant 1 handles batch_operation_info as case 3.
    if (variant_ == 1) {
      {
        JsonAdapter<BatchOperationInfo> adapter = moshi.adapter(BatchOperationInfo.class);
        // Throws at construction if Moshi returned null, so a missing adapter fails here rather
        // than on the first read or write.
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BatchOpera…fo::class.javaObjectType)");
        valueAdapter = adapter;
        options = JsonReader.Options.of("unique_key", "version", "place_id", "batch_operation_info");
      }
    } else
    if (variant_ == 2) {
      {
        JsonAdapter<Device> adapter = moshi.adapter(Device.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Device::class.javaObjectType)");
        valueAdapter = adapter;
        options = JsonReader.Options.of("unique_key", "version", "place_id", "device", "update_method");
      }
    } else
    if (variant_ == 3) {
      {
        JsonAdapter<BeltaRenInfo> adapter = moshi.adapter(BeltaRenInfo.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BeltaRenInfo::class.javaObjectType)");
        valueAdapter = adapter;
        options = JsonReader.Options.of("unique_key", "version", "place_id", "good_sleep_info");
      }
    } else
    if (variant_ == 4) {
      {
        JsonAdapter<ScheduleInfo> adapter = moshi.adapter(ScheduleInfo.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ScheduleInfo::class.javaObjectType)");
        valueAdapter = adapter;
        options = JsonReader.Options.of("unique_key", "version", "place_id", "schedule_info");
      }
    } else
    if (variant_ == 5) {
      {
        JsonAdapter<TerminalInfo> adapter = moshi.adapter(TerminalInfo.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(TerminalInfo::class.javaObjectType)");
        valueAdapter = adapter;
        // Terminal requests carry no place_id, so terminal_info sits at index 2 instead of 3.
        options = JsonReader.Options.of("unique_key", "version", "terminal_info");
      }
    } else {
      {
        JsonAdapter<RegisterPlaceRequest.PlaceInfo> adapter = moshi.adapter(RegisterPlaceRequest.PlaceInfo.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(RegisterPl…fo::class.javaObjectType)");
        valueAdapter = adapter;
        // Reached by variant 0 and by any value the branches above do not match. Here place_info
        // is index 2.
        options = JsonReader.Options.of("unique_key", "version", "place_info");
      }

    }
  }

  /**
   * Reads one request object. A JSON null yields null; otherwise the method walks the object's
   * keys into local slots, then checks all required fields together before calling the request
   * constructor. Each variant block repeats this pattern with its own fields.
   */
  @Override public Object fromJson(JsonReader reader) throws IOException {
    // peek() is compared with this token before each scalar read, so a JSON null never reaches
    // nextString or nextInt.
    final JsonReader.Token nullToken = JsonReader.Token.NULL;
    if (variant == 1) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // A JSON null at the top level returns null instead of an error. The required-field checks
      // only apply inside an object.
      if (reader.peek() == nullToken) {
        return reader.nextNull();
      }
      reader.beginObject();
      String uniqueKey = null;
      int version = 0;
      // version is an int whose default 0 is also a legal value. versionSet records whether the
      // key actually appeared with a number; placeIdSet does the same for placeId.
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      BatchOperationInfo batchOpertion = null;
      // Keys may arrive in any order. A key repeated in the body overwrites the earlier value, so
      // the last occurrence wins.
      while (reader.hasNext()) {
        // selectName returns the key's index in options, or -1 for a key that is not listed.
        int token_ = reader.selectName(options);
        switch(token_) {
          case -1:
          // Unknown keys are consumed whole, name then value, so extra properties are ignored
          // instead of failing the read.
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          // An explicit null leaves uniqueKey null, which is reported as missing below, the same
          // as an absent key.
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
            // Throws if the value is not an int. A JSON null was already skipped above, which
            // leaves versionSet false.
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
          // The nested object is parsed entirely by valueAdapter. If the delegate returns null,
          // batchOpertion stays null and is reported as missing.
          batchOpertion = (BatchOperationInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.endObject();
      // Errors are gathered rather than thrown one at a time, so a body missing several keys
      // produces a single message naming each one.
      StringBuilder message_ = null;
      // Worked case: {"unique_key":"k","version":2} leaves placeIdSet false and batchOpertion
      // null. The message therefore names placeId and batchOpertion and the exception is thrown
      // below, while version 2 passes its own check.
      if (uniqueKey == null) {
        message_ = KotshiUtils.appendNullableError(message_, "uniqueKey", "unique_key");
      }
      if (!versionSet) {
        // The single-name form is used where the property name and the JSON key are the same word.
        message_ = KotshiUtils.appendNullableError(message_, "version");
      }
      if (!placeIdSet) {
        message_ = KotshiUtils.appendNullableError(message_, "placeId", "place_id");
      }
      if (batchOpertion == null) {
        message_ = KotshiUtils.appendNullableError(message_, "batchOpertion", "batch_operation_info");
      }
      if (message_ != null) {
        // The reader's path is appended after endObject has returned, giving the message a
        // location in the document.
        throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
      }
      // Cannot fail here, because every null was already turned into the exception above. These
      // calls only narrow the types for the constructor.
      Intrinsics.checkNotNull(uniqueKey);
      Intrinsics.checkNotNull(batchOpertion);
      UpdateBatchOperationRequest updatebatchoperationrequest = new UpdateBatchOperationRequest(uniqueKey, version, placeId, batchOpertion);
      return updatebatchoperationrequest;
    }
    // Same flow as variant 1, plus a required int update_method at index 4. device is checked
    // under a single name because its property and key match.
    if (variant == 2) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      if (reader.peek() == nullToken) {
        return reader.nextNull();
      }
      reader.beginObject();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      Device device = null;
      int updateMethod = 0;
      boolean updateMethodSet = false;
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
          device = (Device)valueAdapter.fromJson(reader);
          break;
          case 4:
          if (reader.peek() == nullToken) {
            reader.skipValue();
          } else {
            updateMethod = reader.nextInt();
            updateMethodSet = true;
          }
          break;
        }
      }
      reader.endObject();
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
      if (device == null) {
        message_ = KotshiUtils.appendNullableError(message_, "device");
      }
      if (!updateMethodSet) {
        message_ = KotshiUtils.appendNullableError(message_, "updateMethod", "update_method");
      }
      if (message_ != null) {
        throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
      }
      Intrinsics.checkNotNull(uniqueKey);
      Intrinsics.checkNotNull(device);
      UpdateDeviceInfoRequest updatedeviceinforequest = new UpdateDeviceInfoRequest(uniqueKey, version, placeId, device, updateMethod);
      return updatedeviceinforequest;
    }
    // Mirrors variant 1, except that the nested object is read from good_sleep_info into beltaRen.
    if (variant == 3) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      if (reader.peek() == nullToken) {
        return reader.nextNull();
      }
      reader.beginObject();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      BeltaRenInfo beltaRen = null;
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
          beltaRen = (BeltaRenInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.endObject();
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
      if (beltaRen == null) {
        message_ = KotshiUtils.appendNullableError(message_, "beltaRen", "good_sleep_info");
      }
      if (message_ != null) {
        throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
      }
      Intrinsics.checkNotNull(uniqueKey);
      Intrinsics.checkNotNull(beltaRen);
      UpdateBeltaRenRequest updategoodsleeprequest = new UpdateBeltaRenRequest(uniqueKey, version, placeId, beltaRen);
      return updategoodsleeprequest;
    }
    // Mirrors variant 1, with the nested object under schedule_info at index 3.
    if (variant == 4) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      if (reader.peek() == nullToken) {
        return reader.nextNull();
      }
      reader.beginObject();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      ScheduleInfo schedule = null;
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
          schedule = (ScheduleInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.endObject();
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
      if (schedule == null) {
        message_ = KotshiUtils.appendNullableError(message_, "schedule", "schedule_info");
      }
      if (message_ != null) {
        throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
      }
      Intrinsics.checkNotNull(uniqueKey);
      Intrinsics.checkNotNull(schedule);
      UpdateScheduleRequest updatescheduleinforequest = new UpdateScheduleRequest(uniqueKey, version, placeId, schedule);
      return updatescheduleinforequest;
    }
    // Reached by variant 5. It reads only unique_key, version and terminal_info, so no place_id
    // check applies.
    if (variant != 0) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      if (reader.peek() == nullToken) {
        return reader.nextNull();
      }
      reader.beginObject();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      TerminalInfo terminalInfo = null;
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
          // Index 2 here is terminal_info, matching the shorter key table built for this variant.
          case 2:
          terminalInfo = (TerminalInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.endObject();
      StringBuilder message_ = null;
      if (uniqueKey == null) {
        message_ = KotshiUtils.appendNullableError(message_, "uniqueKey", "unique_key");
      }
      if (!versionSet) {
        message_ = KotshiUtils.appendNullableError(message_, "version");
      }
      if (terminalInfo == null) {
        message_ = KotshiUtils.appendNullableError(message_, "terminalInfo", "terminal_info");
      }
      if (message_ != null) {
        throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
      }
      Intrinsics.checkNotNull(uniqueKey);
      Intrinsics.checkNotNull(terminalInfo);
      UpdateTerminalRequest updateterminalinforequest = new UpdateTerminalRequest(uniqueKey, version, terminalInfo);
      return updateterminalinforequest;
    }
    // Variant 0: RegisterPlaceRequest.
    {
      Intrinsics.checkNotNullParameter(reader, "reader");
      if (reader.peek() == nullToken) {
        return reader.nextNull();
      }
      reader.beginObject();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      RegisterPlaceRequest.PlaceInfo placeInfo = null;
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
          // Index 2 is place_info in the key table built for the fallback variant.
          case 2:
          placeInfo = (RegisterPlaceRequest.PlaceInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.endObject();
      StringBuilder message_ = null;
      if (uniqueKey == null) {
        message_ = KotshiUtils.appendNullableError(message_, "uniqueKey", "unique_key");
      }
      if (!versionSet) {
        message_ = KotshiUtils.appendNullableError(message_, "version");
      }
      if (placeInfo == null) {
        message_ = KotshiUtils.appendNullableError(message_, "placeInfo", "place_info");
      }
      if (message_ != null) {
        throw new JsonDataException(message_.append(" (at path ").append(reader.getPath()).append(')').toString());
      }
      Intrinsics.checkNotNull(uniqueKey);
      Intrinsics.checkNotNull(placeInfo);
      RegisterPlaceRequest registerplacerequest = new RegisterPlaceRequest(uniqueKey, version, placeInfo);
      return registerplacerequest;
    }
  }

  /**
   * Writes the request as a JSON object, with keys in the same order as the key table, or writes
   * JSON null for a null object. Each int goes through IntFieldWriter, which writes the value and
   * then the next key. The pattern is therefore: name the first int key, call writeIntField once
   * per int, then write the nested value.
   */
  @Override public void toJson(JsonWriter writer, Object obj_) throws IOException {
    if (variant == 1) {
      // The cast picks the request class for this variant. Passing an object of another class
      // throws ClassCastException.
      UpdateBatchOperationRequest v_ = (UpdateBatchOperationRequest) obj_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (v_ == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("unique_key");
      writer.value(v_.uniqueKey);
      writer.name("version");
      // Trace for variant 1: after name("version"), this writes the version value and the key
      // place_id. The next call writes placeId and the key batch_operation_info, so valueAdapter
      // writes its object straight into that key.
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "batch_operation_info");
      valueAdapter.toJson(writer, v_.getBatchOpertion());
      writer.endObject();
      return;
    }
    if (variant == 2) {
      UpdateDeviceInfoRequest v_ = (UpdateDeviceInfoRequest) obj_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (v_ == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("unique_key");
      writer.value(v_.uniqueKey);
      writer.name("version");
      IntFieldWriter.writeIntField(v_.getVersion(), writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "device");
      valueAdapter.toJson(writer, v_.getDevice());
      // No key is pending after the nested device value, so update_method must be named
      // explicitly.
      writer.name("update_method");
      writer.value(v_.updateMethod);
      writer.endObject();
      return;
    }
    if (variant == 3) {
      UpdateBeltaRenRequest v_ = (UpdateBeltaRenRequest) obj_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (v_ == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("unique_key");
      writer.value(v_.uniqueKey);
      writer.name("version");
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "good_sleep_info");
      valueAdapter.toJson(writer, v_.beltaRen);
      writer.endObject();
      return;
    }
    if (variant == 4) {
      UpdateScheduleRequest v_ = (UpdateScheduleRequest) obj_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (v_ == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("unique_key");
      writer.value(v_.uniqueKey);
      writer.name("version");
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "schedule_info");
      valueAdapter.toJson(writer, v_.schedule);
      writer.endObject();
      return;
    }
    // Uses the same branch test as fromJson, so a value that reads as a terminal request is also
    // written as one.
    if (variant != 0) {
      UpdateTerminalRequest v_ = (UpdateTerminalRequest) obj_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (v_ == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("unique_key");
      writer.value(v_.uniqueKey);
      writer.name("version");
      // Terminal requests skip place_id, so the version value is followed directly by the
      // terminal_info key.
      IntFieldWriter.writeIntField(v_.getVersion(), writer, "terminal_info");
      valueAdapter.toJson(writer, v_.terminalInfo);
      writer.endObject();
      return;
    }
    // Variant 0: RegisterPlaceRequest.
    {
      RegisterPlaceRequest v_ = (RegisterPlaceRequest) obj_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (v_ == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("unique_key");
      writer.value(v_.getUniqueKey());
      writer.name("version");
      // Writes the version value and then the place_info key, which valueAdapter fills with the
      // place object.
      IntFieldWriter.writeIntField(v_.getVersion(), writer, "place_info");
      valueAdapter.toJson(writer, v_.getPlaceInfo());
      writer.endObject();
    }

  }
}
