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

import kotshi.KotshiUtils;
import kotshi.NamedJsonAdapter;

import s4.o_2;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import kotlin.Intrinsics;

/**
 * Kotshi adapter shared by several request types; {@link #variant} selects the type.
 */
public final class RemoteRequestJsonAdapter extends NamedJsonAdapter {
  /**
   * Each name's position in this list is its case number in fromJson's switch, so reorder both
   * together.
   */
  public final JsonReader.Options options;
  /**
   * Raw type because one field serves six value types. The constructor fixes the real type by
   * variant, and the casts in fromJson and toJson rely on that match.
   */
  public final JsonAdapter valueAdapter;
  /** 0 or unknown: RegisterPlaceRequest, 1: batch operation, 2: device info, 3: good sleep, 4: schedule, 5: terminal. */
  public final int variant;

  /**
   * The variant picks the adapter name, the nested value type and the field names together. Any
   * value other than 1 to 5 gets the RegisterPlaceRequest setup.
   */
  public RemoteRequestJsonAdapter(Moshi moshi, int variant_) {
    super(
            variant_ == 1 ? "KotshiJsonAdapter(UpdateBatchOperationRequest)" :
            variant_ == 2 ? "KotshiJsonAdapter(UpdateDeviceInfoRequest)" :
            variant_ == 3 ? "KotshiJsonAdapter(UpdateBeltaRenRequest)" :
            variant_ == 4 ? "KotshiJsonAdapter(UpdateScheduleRequest)" :
            variant_ == 5 ? "KotshiJsonAdapter(UpdateTerminalRequest)" :
                            "KotshiJsonAdapter(RegisterPlaceRequest)");
    variant = variant_;
    if (variant_ == 1) {
      {
        JsonAdapter<BatchOperationInfo> adapter = moshi.adapter(BatchOperationInfo.class);
        Intrinsics.e(adapter, "moshi.adapter(BatchOpera…fo::class.javaObjectType)");
        valueAdapter = adapter;
        // Case 0 is unique_key, 1 is version, 2 is place_id and 3 is batch_operation_info.
        options = JsonReader.Options.a("unique_key", "version", "place_id", "batch_operation_info");
      }
    } else
    if (variant_ == 2) {
      {
        JsonAdapter<Device> adapter = moshi.adapter(Device.class);
        Intrinsics.e(adapter, "moshi.adapter(Device::class.javaObjectType)");
        valueAdapter = adapter;
        // update_method comes after device at index 4, and toJson writes it last in the same
        // order.
        options = JsonReader.Options.a("unique_key", "version", "place_id", "device", "update_method");
      }
    } else
    if (variant_ == 3) {
      {
        JsonAdapter<BeltaRenInfo> adapter = moshi.adapter(BeltaRenInfo.class);
        Intrinsics.e(adapter, "moshi.adapter(BeltaRenInfo::class.javaObjectType)");
        valueAdapter = adapter;
        options = JsonReader.Options.a("unique_key", "version", "place_id", "good_sleep_info");
      }
    } else
    if (variant_ == 4) {
      {
        JsonAdapter<ScheduleInfo> adapter = moshi.adapter(ScheduleInfo.class);
        Intrinsics.e(adapter, "moshi.adapter(ScheduleInfo::class.javaObjectType)");
        valueAdapter = adapter;
        options = JsonReader.Options.a("unique_key", "version", "place_id", "schedule_info");
      }
    } else
    if (variant_ == 5) {
      {
        JsonAdapter<TerminalInfo> adapter = moshi.adapter(TerminalInfo.class);
        Intrinsics.e(adapter, "moshi.adapter(TerminalInfo::class.javaObjectType)");
        valueAdapter = adapter;
        // There is no place_id here, so the nested value sits at index 2, not 3.
        options = JsonReader.Options.a("unique_key", "version", "terminal_info");
      }
    } else {
      {
        JsonAdapter<RegisterPlaceRequest.PlaceInfo> adapter = moshi.adapter(RegisterPlaceRequest.PlaceInfo.class);
        Intrinsics.e(adapter, "moshi.adapter(RegisterPl…fo::class.javaObjectType)");
        valueAdapter = adapter;
        // As with terminal_info, the nested value is index 2 because place_id is absent.
        options = JsonReader.Options.a("unique_key", "version", "place_info");
      }

    }
  }

  /**
   * Each branch reads one object for its variant. It returns a request only when every required
   * field was present. Otherwise it throws a single error naming all missing fields.
   */
  @Override public Object fromJson(JsonReader reader) throws IOException {
    final JsonReader.Token nullToken = JsonReader.Token.NULL;
    if (variant == 1) {
      Intrinsics.f(reader, "reader");
      // A top-level null returns early, before any object is read.
      if (reader.V() == nullToken) {
        return reader.M();
      }
      reader.c();
      String uniqueKey = null;
      // version and placeId are ints that start at 0, so a flag records whether they were seen. A
      // real 0 in the JSON still counts as set.
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      BatchOperationInfo batchOpertion = null;
      while (reader.B()) {
        int token_ = reader.e0(options);
        switch(token_) {
          // Fields not listed in options land here and add nothing to the result.
          case -1:
          reader.g0();
          reader.h0();
          break;
          case 0:
          // A JSON null leaves uniqueKey null, so it is reported as missing below rather than
          // accepted.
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
          case 3:
          // No null check happens here. A null result from the nested adapter is reported as
          // missing below.
          batchOpertion = (BatchOperationInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.r();
      // Missing fields are gathered into one message, so a single error lists all of them with the
      // location appended.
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
      if (batchOpertion == null) {
        message_ = KotshiUtils.a(message_, "batchOpertion", "batch_operation_info");
      }
      if (message_ != null) {
        throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
      }
      // The checks above ensure both are non-null by this point.
      Intrinsics.d(uniqueKey);
      Intrinsics.d(batchOpertion);
      UpdateBatchOperationRequest updatebatchoperationrequest = new UpdateBatchOperationRequest(uniqueKey, version, placeId, batchOpertion);
      return updatebatchoperationrequest;
    }
    if (variant == 2) {
      Intrinsics.f(reader, "reader");
      if (reader.V() == nullToken) {
        return reader.M();
      }
      reader.c();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      Device device = null;
      // updateMethod needs its own flag for the same reason as version, since 0 is a valid value.
      int updateMethod = 0;
      boolean updateMethodSet = false;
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
          case 3:
          device = (Device)valueAdapter.fromJson(reader);
          break;
          // Index 4 is update_method, the only field beyond the shared three and the nested value.
          case 4:
          if (reader.V() == nullToken) {
            reader.h0();
          } else {
            updateMethod = reader.G();
            updateMethodSet = true;
          }
          break;
        }
      }
      reader.r();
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
      // A device that is absent or read as null makes the whole request fail.
      if (device == null) {
        message_ = KotshiUtils.b(message_, "device", null, 2);
      }
      if (!updateMethodSet) {
        message_ = KotshiUtils.a(message_, "updateMethod", "update_method");
      }
      if (message_ != null) {
        throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
      }
      Intrinsics.d(uniqueKey);
      Intrinsics.d(device);
      UpdateDeviceInfoRequest updatedeviceinforequest = new UpdateDeviceInfoRequest(uniqueKey, version, placeId, device, updateMethod);
      return updatedeviceinforequest;
    }
    if (variant == 3) {
      Intrinsics.f(reader, "reader");
      if (reader.V() == nullToken) {
        return reader.M();
      }
      reader.c();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      BeltaRenInfo beltaRen = null;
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
          case 3:
          beltaRen = (BeltaRenInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.r();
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
      if (beltaRen == null) {
        message_ = KotshiUtils.a(message_, "beltaRen", "good_sleep_info");
      }
      if (message_ != null) {
        throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
      }
      Intrinsics.d(uniqueKey);
      Intrinsics.d(beltaRen);
      UpdateBeltaRenRequest updategoodsleeprequest = new UpdateBeltaRenRequest(uniqueKey, version, placeId, beltaRen);
      return updategoodsleeprequest;
    }
    if (variant == 4) {
      Intrinsics.f(reader, "reader");
      if (reader.V() == nullToken) {
        return reader.M();
      }
      reader.c();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      int placeId = 0;
      boolean placeIdSet = false;
      ScheduleInfo schedule = null;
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
          case 3:
          schedule = (ScheduleInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.r();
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
      if (schedule == null) {
        message_ = KotshiUtils.a(message_, "schedule", "schedule_info");
      }
      if (message_ != null) {
        throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
      }
      Intrinsics.d(uniqueKey);
      Intrinsics.d(schedule);
      UpdateScheduleRequest updatescheduleinforequest = new UpdateScheduleRequest(uniqueKey, version, placeId, schedule);
      return updatescheduleinforequest;
    }
    // Variant 5 lands here, as does every variant besides 0 to 4.
    if (variant != 0) {
      Intrinsics.f(reader, "reader");
      if (reader.V() == nullToken) {
        return reader.M();
      }
      reader.c();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      // Only three names exist in this layout, so terminal_info is case 2.
      TerminalInfo terminalInfo = null;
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
          // Index 2 is terminal_info here, not place_id as in variants 1 to 4.
          case 2:
          terminalInfo = (TerminalInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.r();
      StringBuilder message_ = null;
      if (uniqueKey == null) {
        message_ = KotshiUtils.a(message_, "uniqueKey", "unique_key");
      }
      if (!versionSet) {
        message_ = KotshiUtils.b(message_, "version", null, 2);
      }
      if (terminalInfo == null) {
        message_ = KotshiUtils.a(message_, "terminalInfo", "terminal_info");
      }
      if (message_ != null) {
        throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
      }
      Intrinsics.d(uniqueKey);
      Intrinsics.d(terminalInfo);
      UpdateTerminalRequest updateterminalinforequest = new UpdateTerminalRequest(uniqueKey, version, terminalInfo);
      return updateterminalinforequest;
    }
    // Variant 0: RegisterPlaceRequest.
    {
      Intrinsics.f(reader, "reader");
      if (reader.V() == nullToken) {
        return reader.M();
      }
      reader.c();
      String uniqueKey = null;
      int version = 0;
      boolean versionSet = false;
      RegisterPlaceRequest.PlaceInfo placeInfo = null;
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
          // Index 2 is place_info, matching the three-name list built for variant 0.
          case 2:
          placeInfo = (RegisterPlaceRequest.PlaceInfo)valueAdapter.fromJson(reader);
          break;
        }
      }
      reader.r();
      StringBuilder message_ = null;
      if (uniqueKey == null) {
        message_ = KotshiUtils.a(message_, "uniqueKey", "unique_key");
      }
      if (!versionSet) {
        message_ = KotshiUtils.b(message_, "version", null, 2);
      }
      if (placeInfo == null) {
        message_ = KotshiUtils.a(message_, "placeInfo", "place_info");
      }
      if (message_ != null) {
        throw new o_2(message_.append(" (at path ").append(reader.u()).append(')').toString(), 1);
      }
      Intrinsics.d(uniqueKey);
      Intrinsics.d(placeInfo);
      RegisterPlaceRequest registerplacerequest = new RegisterPlaceRequest(uniqueKey, version, placeInfo);
      return registerplacerequest;
    }
  }

  /**
   * Each branch casts before its null check. A null obj_ passes the cast and is written as null.
   * An object of another type throws ClassCastException.
   */
  @Override public void toJson(JsonWriter writer, Object obj_) throws IOException {
    if (variant == 1) {
      UpdateBatchOperationRequest v_ = (UpdateBatchOperationRequest) obj_;
      Intrinsics.f(writer, "writer");
      if (v_ == null) {
        writer.F();
        return;
      }
      writer.c();
      writer.C("unique_key");
      writer.f0(v_.uniqueKey);
      writer.C("version");
      // The writes alternate value and next key: version then "place_id", placeId then
      // "batch_operation_info", whose value the nested adapter writes. The output order is
      // unique_key, version, place_id, batch_operation_info.
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "batch_operation_info");
      valueAdapter.toJson(writer, v_.batchOperation);
      writer.u();
      return;
    }
    if (variant == 2) {
      UpdateDeviceInfoRequest v_ = (UpdateDeviceInfoRequest) obj_;
      Intrinsics.f(writer, "writer");
      if (v_ == null) {
        writer.F();
        return;
      }
      writer.c();
      writer.C("unique_key");
      writer.f0(v_.uniqueKey);
      writer.C("version");
      // This writes the same chain as variant 1, except the last key is "device".
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "device");
      valueAdapter.toJson(writer, v_.device);
      // update_method is written after device, keeping the order of the names in options.
      writer.C("update_method");
      writer.e0(v_.updateMethod);
      writer.u();
      return;
    }
    if (variant == 3) {
      UpdateBeltaRenRequest v_ = (UpdateBeltaRenRequest) obj_;
      Intrinsics.f(writer, "writer");
      if (v_ == null) {
        writer.F();
        return;
      }
      writer.c();
      writer.C("unique_key");
      writer.f0(v_.uniqueKey);
      writer.C("version");
      // The chain ends with the key "good_sleep_info", whose value the next line writes.
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "good_sleep_info");
      valueAdapter.toJson(writer, v_.beltaRen);
      writer.u();
      return;
    }
    if (variant == 4) {
      UpdateScheduleRequest v_ = (UpdateScheduleRequest) obj_;
      Intrinsics.f(writer, "writer");
      if (v_ == null) {
        writer.F();
        return;
      }
      writer.c();
      writer.C("unique_key");
      writer.f0(v_.uniqueKey);
      writer.C("version");
      // The chain ends with the key "schedule_info", whose value the next line writes.
      IntFieldWriter.writeIntField(v_.version, writer, "place_id");
      IntFieldWriter.writeIntField(v_.placeId, writer, "schedule_info");
      valueAdapter.toJson(writer, v_.schedule);
      writer.u();
      return;
    }
    if (variant != 0) {
      UpdateTerminalRequest v_ = (UpdateTerminalRequest) obj_;
      Intrinsics.f(writer, "writer");
      if (v_ == null) {
        writer.F();
        return;
      }
      writer.c();
      writer.C("unique_key");
      writer.f0(v_.uniqueKey);
      writer.C("version");
      // With no place_id, the key after version is terminal_info directly.
      IntFieldWriter.writeIntField(v_.version, writer, "terminal_info");
      valueAdapter.toJson(writer, v_.terminalInfo);
      writer.u();
      return;
    }
    // Variant 0: RegisterPlaceRequest.
    {
      RegisterPlaceRequest v_ = (RegisterPlaceRequest) obj_;
      Intrinsics.f(writer, "writer");
      if (v_ == null) {
        writer.F();
        return;
      }
      writer.c();
      writer.C("unique_key");
      writer.f0(v_.uniqueKey);
      writer.C("version");
      // The key after version is place_info, matching the three-name layout of variant 0.
      IntFieldWriter.writeIntField(v_.version, writer, "place_info");
      valueAdapter.toJson(writer, v_.placeInfo);
      writer.u();
    }

  }
}
