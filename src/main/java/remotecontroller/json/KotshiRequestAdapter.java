/*
 * Converts JSON objects to and from the app's API request objects with Moshi, one request type per
 * adapter instance. The integer given to the constructor chooses the type. It sets the adapter's
 * label and its list of JSON property names, and fromJson and toJson branch on that same stored
 * index on every call. Reading walks the members of one object, matches each name against the
 * option list and keeps non-null values, skipping unknown members and explicit nulls. It then
 * reports every checked property that never arrived in a single JsonDataException. Writing emits
 * each property under the JSON name its read branch looks for, and both fields are final, so an
 * instance carries nothing from one call to the next.
 */
package remotecontroller.json;

import java.io.IOException;

import jp.co.norrinex.remotecontroller.api.request.AccessoryStatusRequest;
import jp.co.norrinex.remotecontroller.api.request.AiSettingsRequest;
import jp.co.norrinex.remotecontroller.api.request.AirConditionRequest;
import jp.co.norrinex.remotecontroller.api.request.BrandsRequest;
import jp.co.norrinex.remotecontroller.api.request.CertificationRequest;
import jp.co.norrinex.remotecontroller.api.request.CheckUpdateRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteAccessoryStatusRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteAiTrainingRequest;
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteSceneRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteSignalRequest;
import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest;
import jp.co.norrinex.remotecontroller.api.request.EmitRequest;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;
import jp.co.norrinex.remotecontroller.api.request.InteractiveSearchRequest;
import jp.co.norrinex.remotecontroller.api.request.LoginRequest;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidCheckRequest;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidRequest;
import jp.co.norrinex.remotecontroller.api.request.ModelsRequest;
import jp.co.norrinex.remotecontroller.api.request.PredictionRequest;
import jp.co.norrinex.remotecontroller.api.request.PrepareInteractiveSearchRequest;
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import jp.co.norrinex.remotecontroller.api.request.RegisterTokenRequest;
import jp.co.norrinex.remotecontroller.api.request.RemoconSettingRequest;
import jp.co.norrinex.remotecontroller.api.request.SceneRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiControlledRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiTrainingRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateSignalRequest;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * One class covers twenty-eight request types, indexes 0 through 27, and each of its methods
 * branches on adapterIndex to pick the type. An instance is therefore fixed to one type for its
 * whole life.
 */
public final class KotshiRequestAdapter extends NamedJsonAdapter {

  /** Selects which request type this adapter reads and writes. */
  public final int adapterIndex;

  /** JSON property names, indexed as {@link JsonReader#selectName} reports them. */
  public final JsonReader.Options options;

  /**
   * The same adapterIndex drives the label, the option list, and both conversion methods. Index 0,
   * and any value outside 1 through 27, falls through both ternary chains to the
   * AccessoryStatusRequest label and to the unique_key/accessory_id option list.
   */
  public KotshiRequestAdapter(int adapterIndex) {
    // The label is only handed to the NamedJsonAdapter base. Nothing in this class reads it back,
    // so changing a label cannot change what is parsed or written.
    super(
      adapterIndex == 1 ? "KotshiJsonAdapter(AiSettingsRequest)" :
      adapterIndex == 2 ? "KotshiJsonAdapter(AirConditionRequest)" :
      adapterIndex == 3 ? "KotshiJsonAdapter(BrandsRequest)" :
      adapterIndex == 4 ? "KotshiJsonAdapter(CertificationRequest)" :
      adapterIndex == 5 ? "KotshiJsonAdapter(CheckUpdateRequest)" :
      adapterIndex == 6 ? "KotshiJsonAdapter(DeleteAccessoryStatusRequest)" :
      adapterIndex == 7 ? "KotshiJsonAdapter(DeleteAiTrainingRequest)" :
      adapterIndex == 8 ? "KotshiJsonAdapter(DeletePlaceRequest)" :
      adapterIndex == 9 ? "KotshiJsonAdapter(DeleteSceneRequest)" :
      adapterIndex == 10 ? "KotshiJsonAdapter(DeleteSignalRequest)" :
      adapterIndex == 11 ? "KotshiJsonAdapter(EmitIrRequest)" :
      adapterIndex == 12 ? "KotshiJsonAdapter(EmitRequest)" :
      adapterIndex == 13 ? "KotshiJsonAdapter(GenericRequest)" :
      adapterIndex == 14 ? "KotshiJsonAdapter(InteractiveSearchRequest)" :
      adapterIndex == 15 ? "KotshiJsonAdapter(LoginRequest)" :
      adapterIndex == 16 ? "KotshiJsonAdapter(MigrateTcidCheckRequest)" :
      adapterIndex == 17 ? "KotshiJsonAdapter(MigrateTcidRequest)" :
      adapterIndex == 18 ? "KotshiJsonAdapter(ModelsRequest)" :
      adapterIndex == 19 ? "KotshiJsonAdapter(PredictionRequest)" :
      adapterIndex == 20 ? "KotshiJsonAdapter(PrepareInteractiveSearchRequest)" :
      adapterIndex == 21 ? "KotshiJsonAdapter(RegisterPlaceRequest.PlaceInfo)" :
      adapterIndex == 22 ? "KotshiJsonAdapter(RegisterTokenRequest)" :
      adapterIndex == 23 ? "KotshiJsonAdapter(RemoconSettingRequest)" :
      adapterIndex == 24 ? "KotshiJsonAdapter(SceneRequest)" :
      adapterIndex == 25 ? "KotshiJsonAdapter(UpdateAiControlledRequest)" :
      adapterIndex == 26 ? "KotshiJsonAdapter(UpdateAiTrainingRequest)" :
      adapterIndex == 27 ? "KotshiJsonAdapter(UpdateSignalRequest)" :
      "KotshiJsonAdapter(AccessoryStatusRequest)"
    );
    this.adapterIndex = adapterIndex;
    // Within each list, the position of a name fixes the case number in the matching fromJson
    // branch. For index 12, st_power is the fifth name, so selectName returns 4 and case 4 stores
    // it in stPower. Reordering a list without renumbering the cases would put values into the
    // wrong locals. The lists are built once here and reused by every fromJson call.
    this.options = adapterIndex == 1
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "st_mode"
        )
      : adapterIndex == 2
      ? JsonReader.Options.of(
          "unique_key",
          "place_id"
        )
      : adapterIndex == 3
      ? JsonReader.Options.of(
          "unique_key",
          "device_id"
        )
      : adapterIndex == 4
      ? JsonReader.Options.of(
          "unique_key",
          "accessory_id",
          "master_key"
        )
      : adapterIndex == 5
      ? JsonReader.Options.of(
          "os",
          "app_version"
        )
      : adapterIndex == 6
      ? JsonReader.Options.of(
          "unique_key",
          "accessory_id"
        )
      : adapterIndex == 7
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "st_mode"
        )
      : adapterIndex == 8
      ? JsonReader.Options.of(
          "unique_key",
          "place_id"
        )
      : adapterIndex == 9
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "scene_type",
          "index"
        )
      : adapterIndex == 10
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "device_id",
          "key_id"
        )
      : adapterIndex == 11
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "ir_data"
        )
      : adapterIndex == 12
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "device_id",
          "key_id",
          "st_power",
          "st_mode",
          "st_temp",
          "st_fan",
          "st_swing",
          "code_num_x"
        )
      : adapterIndex == 13
      ? JsonReader.Options.of(
          "unique_key"
        )
      : adapterIndex == 14
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "conversation_id",
          "answer"
        )
      : adapterIndex == 15
      ? JsonReader.Options.of(
          "unique_key",
          "katene_login_id",
          "katene_login_passwd",
          "by"
        )
      : adapterIndex == 16
      ? JsonReader.Options.of(
          "unique_key",
          "member_id"
        )
      : adapterIndex == 17
      ? JsonReader.Options.of(
          "unique_key",
          "member_id"
        )
      : adapterIndex == 18
      ? JsonReader.Options.of(
          "unique_key",
          "device_id",
          "brand_id"
        )
      : adapterIndex == 19
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "preset_temperature",
          "st_mode"
        )
      : adapterIndex == 20
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "device_id",
          "brand_id"
        )
      : adapterIndex == 21
      ? JsonReader.Options.of(
          "place_name",
          "accessory_id"
        )
      : adapterIndex == 22
      ? JsonReader.Options.of(
          "unique_key",
          "os",
          "device_token"
        )
      : adapterIndex == 23
      ? JsonReader.Options.of(
          "unique_key",
          "place_id",
          "device_id"
        )
      : adapterIndex == 24
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "scene_type",
          "index"
        )
      : adapterIndex == 25
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "ac_controlled_enable",
          "st_mode"
        )
      : adapterIndex == 26
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "ac_training_enable",
          "st_mode"
        )
      : adapterIndex == 27
      ? JsonReader.Options.of(
          "unique_key",
          "version",
          "place_id",
          "device_id",
          "key_id",
          "ir_data"
        )
      : JsonReader.Options.of(
          "unique_key",
          "accessory_id"
        );
  }

  /**
   * Returns null when the next token is a JSON null, and otherwise one request of the type chosen
   * by adapterIndex. Every branch takes the same steps: open the object, collect matched values
   * into locals, close the object, gather a message for each missing required property, and
   * construct the request only if none are missing. Index 0 and each index from 1 to 26 have their
   * own branch, and every other index takes the last branch.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    // Index 0 reads an AccessoryStatusRequest from unique_key and accessory_id, both required
    // strings.
    if (adapterIndex == 0) {
      AccessoryStatusRequest value;
      // A JSON null token is consumed and returned as a null reference rather than an object, so a
      // null in place of this request does not raise an error here.
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String accessoryId;
        // String locals start as null, and null doubles as the "not seen" marker tested after the
        // loop, so string properties need no separate presence flag.
        accessoryId = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          // selectName returns the position of the member name in options, or -1 when the name is
          // not listed. In the -1 case the name is left unconsumed.
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                // Only a non-null value is stored, and continue then skips the skipValue at the
                // bottom, because the value has just been consumed. A JSON null instead breaks out
                // of the switch, so skipValue consumes it and the property stays unset. As a
                // result, {"unique_key": null} fails exactly like an object with no unique_key at
                // all.
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  accessoryId = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            // Unknown names must be consumed explicitly because selectName leaves them in place on
            // -1. The value after the name is dropped by the skipValue below, so a member such as
            // "extra": [1, 2] is ignored without error.
            reader.skipName();
          }
          // Reached for unknown members and for explicit nulls of known ones. In both cases one
          // whole value, including any nested array or object, is discarded, so the next loop pass
          // starts at the next name.
          reader.skipValue();
        }
        // The object is closed before validation, so a missing-property error is raised with the
        // reader already past the whole object, and the path appended to the message is taken at
        // that point.
        reader.endObject();
        java.lang.StringBuilder Problems;
        // Problems stays null until the first missing property is found, so the success path
        // builds no string at all. Each appendNullableError call returns the builder that later
        // calls and the final message extend.
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (accessoryId == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "accessoryId", "accessory_id");
        }if (Problems != null) {
          // All missing properties go into one exception, followed by " (at path ", the reader's
          // path and ")". For an empty object {}, the message covers both uniqueKey/unique_key and
          // accessoryId/accessory_id rather than stopping at the first.
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        // These asserts run only when assertions are enabled. They record that the checks above
        // already exclude null, so the constructor always receives non-null strings on this path.
        assert uniqueKey != null;
        assert accessoryId != null;
        value = new AccessoryStatusRequest(uniqueKey, accessoryId);
      }
      return value;
    } else if (adapterIndex == 1) {
      // Index 1 reads an AiSettingsRequest. Its place_id is an int, so its presence is tracked by
      // a bit in labels rather than by null.
      AiSettingsRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        // labels holds one bit per primitive property, set when a value is read, and here bit 1
        // stands for place_id. An int local cannot be null, so without the bit a missing place_id
        // could not be told apart from a real 0.
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int placeId = 0;
        String stMode;
        stMode = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // A repeated key overwrites the earlier value, but a later null does not clear
                  // it. For example, {"unique_key":"a","unique_key":null} still leaves uniqueKey
                  // as "a".
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // nextInt accepts a JSON number or a numeric string, and throws when the value
                  // has a fraction or does not fit an int. So "place_id": 3.5 fails here rather
                  // than being truncated to 3.
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stMode = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        // Example: {"unique_key":"k","st_mode":"cool"} leaves labels at 0, and 0 & 1 == 0 adds
        // placeId/place_id to Problems. {"place_id":0,...} sets the bit and passes with placeId 0.
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if (stMode == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "stMode", "st_mode");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert stMode != null;
        // placeId needs no assert: as an int it is either the parsed value or the check above has
        // already thrown.
        value = new AiSettingsRequest(uniqueKey, placeId, stMode);
      }
      return value;
    } else if (adapterIndex == 2) {
      // Index 2 reads an AirConditionRequest. It has the same two leading properties as index 1
      // but no st_mode, and bit 1 again stands for place_id.
      AirConditionRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int placeId = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }if (Problems != null) {
          // When both keys are missing, one exception carries two messages, uniqueKey first,
          // because the checks run in option-list order.
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new AirConditionRequest(uniqueKey, placeId);
      }
      return value;
    } else if (adapterIndex == 3) {
      // Index 3 reads a BrandsRequest keyed by device_id rather than place_id. device_id is the
      // second name in the index 3 list, which is why case 1 fills deviceId.
      BrandsRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int deviceId = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // A quoted integer also works, since nextInt parses numeric strings.
                  // {"unique_key":"k","device_id":"12"} yields deviceId 12 and sets labels to 1.
                  deviceId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        // With {"unique_key":"k"} alone, labels stays 0 and the only message added is for
        // deviceId/device_id.
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new BrandsRequest(uniqueKey, deviceId);
      }
      return value;
    } else if (adapterIndex == 4) {
      // Index 4 reads a CertificationRequest with three required strings. The order in which the
      // locals are declared does not matter; only the case numbers must follow the option list.
      CertificationRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String accessoryId;
        accessoryId = null;
        String masterKey;
        masterKey = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  accessoryId = reader.nextString();
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  masterKey = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (accessoryId == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "accessoryId", "accessory_id");
        }
        // master_key is checked last, matching its place in the option list, so its message comes
        // after any for unique_key or accessory_id.
        if (masterKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "masterKey", "master_key");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert accessoryId != null;
        assert masterKey != null;
        value = new CertificationRequest(uniqueKey, accessoryId, masterKey);
      }
      return value;
    } else if (adapterIndex == 5) {
      // Index 5 reads a CheckUpdateRequest, the only type in this adapter whose JSON has neither
      // unique_key nor a numeric property. os is case 0 because it is first in this list.
      CheckUpdateRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String os;
        os = null;
        String appVersion;
        appVersion = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  os = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  appVersion = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (os == null) {
          // The shorter appendNullableError form is used where the property and JSON names are
          // identical, as with os. The longer form names both when they differ, as with
          // appVersion/app_version.
          Problems = KotshiUtils.appendNullableError(Problems, "os");
        }
        if (appVersion == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "appVersion", "app_version");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert os != null;
        assert appVersion != null;
        value = new CheckUpdateRequest(os, appVersion);
      }
      return value;
    } else if (adapterIndex == 6) {
      // Index 6 reads a DeleteAccessoryStatusRequest. Its option list equals the one for index 0,
      // so both branches number their cases the same way and differ only in the class they
      // construct.
      DeleteAccessoryStatusRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String accessoryId;
        accessoryId = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  accessoryId = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (accessoryId == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "accessoryId", "accessory_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert accessoryId != null;
        value = new DeleteAccessoryStatusRequest(uniqueKey, accessoryId);
      }
      return value;
    } else if (adapterIndex == 7) {
      // Index 7 reads a DeleteAiTrainingRequest with two ints, version in bit 1 and place_id in
      // bit 2, plus the required strings unique_key and st_mode.
      DeleteAiTrainingRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int version = 0;
        int placeId = 0;
        String stMode;
        stMode = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  version = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stMode = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        // Each int checks only its own bit. With {"version":2} as the only int present, labels is
        // 1, so 1 & 1 passes for version while 1 & 2 == 0 reports placeId.
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if (stMode == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "stMode", "st_mode");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert stMode != null;
        value = new DeleteAiTrainingRequest(uniqueKey, version, placeId, stMode);
      }
      return value;
    } else if (adapterIndex == 8) {
      // Index 8 reads a DeletePlaceRequest. It accepts the same JSON shape as index 2 and applies
      // the same checks, but builds a different class.
      DeletePlaceRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int placeId = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new DeletePlaceRequest(uniqueKey, placeId);
      }
      return value;
    } else if (adapterIndex == 9) {
      // Index 9 reads a DeleteSceneRequest: three ints in bits 1, 2 and 4, and the string
      // scene_type, which is checked by null rather than by a bit.
      DeleteSceneRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int version = 0;
        int placeId = 0;
        String sceneType;
        sceneType = null;
        int index = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  version = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  sceneType = reader.nextString();
                  continue;
                }
                break;
              }
              case 4: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  index = reader.nextInt();
                  // index takes bit 4 so the three ints never share a bit. A complete object
                  // leaves labels at 1 | 2 | 4 = 7.
                  labels |= 4;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if (sceneType == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "sceneType", "scene_type");
        }
        // The name index is the same in the property and in the JSON, hence the shorter overload.
        // If index is missing, labels lacks 4 and this message is added even when the other two
        // ints are present.
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "index");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert sceneType != null;
        value = new DeleteSceneRequest(uniqueKey, version, placeId, sceneType, index);
      }
      return value;
    } else if (adapterIndex == 10) {
      // Index 10 reads a DeleteSignalRequest whose only string is unique_key. Its four ints use
      // bits 1, 2, 4 and 8.
      DeleteSignalRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int version = 0;
        int placeId = 0;
        int deviceId = 0;
        int keyId = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  version = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  deviceId = reader.nextInt();
                  labels |= 4;
                  continue;
                }
                break;
              }
              case 4: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  keyId = reader.nextInt();
                  labels |= 8;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }
        // Example: {"unique_key":"k","version":1,"key_id":5} leaves labels at 1 | 8 = 9. Then 9 &
        // 2 and 9 & 4 are both 0, so the exception names placeId and deviceId, while version and
        // keyId pass.
        if ((labels & 8) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "keyId", "key_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new DeleteSignalRequest(uniqueKey, version, placeId, deviceId, keyId);
      }
      return value;
    } else if (adapterIndex == 11) {
      // Index 11 reads an EmitIrRequest: an int place_id and the strings unique_key and ir_data,
      // all three required.
      EmitIrRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int placeId = 0;
        String irData;
        irData = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // ir_data is kept exactly as the string read. This adapter neither inspects nor
                  // transforms it.
                  irData = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if (irData == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "irData", "ir_data");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert irData != null;
        value = new EmitIrRequest(uniqueKey, placeId, irData);
      }
      return value;
    } else if (adapterIndex == 12) {
      // Index 12 reads an EmitRequest with ten properties. Only four are required: unique_key and
      // the ints place_id, device_id and key_id.
      EmitRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        int placeId = 0;
        int deviceId = 0;
        int keyId = 0;
        String stPower;
        stPower = null;
        String stMode;
        stMode = null;
        String stTemp;
        stTemp = null;
        String stFan;
        stFan = null;
        String stSwing;
        stSwing = null;
        String uniqueKey;
        uniqueKey = null;
        String codeNumX;
        codeNumX = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  deviceId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  keyId = reader.nextInt();
                  labels |= 4;
                  continue;
                }
                break;
              }
              case 4: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // The st_* strings and code_num_x are never checked after the loop. An absent or
                  // null member therefore reaches the constructor as null instead of raising an
                  // error.
                  stPower = reader.nextString();
                  continue;
                }
                break;
              }
              case 5: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stMode = reader.nextString();
                  continue;
                }
                break;
              }
              case 6: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stTemp = reader.nextString();
                  continue;
                }
                break;
              }
              case 7: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stFan = reader.nextString();
                  continue;
                }
                break;
              }
              case 8: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stSwing = reader.nextString();
                  continue;
                }
                break;
              }
              case 9: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  codeNumX = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }
        if ((labels & 4) == 0) {
          // Validation stops at the four required properties.
          // {"unique_key":"k","place_id":1,"device_id":2,"key_id":3} is accepted, with all six
          // optional strings null.
          Problems = KotshiUtils.appendNullableError(Problems, "keyId", "key_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        // Only uniqueKey is asserted, because the six optional strings may legitimately be null at
        // this point.
        value = new EmitRequest(uniqueKey, placeId, deviceId, keyId, stPower, stMode, stTemp, stFan, stSwing, codeNumX);
      }
      return value;
    } else if (adapterIndex == 13) {
      // Index 13 reads a GenericRequest whose sole property is unique_key. Every other member is
      // skipped, so the JSON of any request type above that includes unique_key also parses here.
      GenericRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new GenericRequest(uniqueKey);
      }
      return value;
    } else if (adapterIndex == 14) {
      // Index 14 reads an InteractiveSearchRequest. Only unique_key and place_id are required;
      // conversation_id and answer are optional strings.
      InteractiveSearchRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String answer;
        answer = null;
        String conversationId;
        conversationId = null;
        String uniqueKey;
        uniqueKey = null;
        int placeId = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  conversationId = reader.nextString();
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  answer = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        // conversationId and answer can be null here. For example, {"unique_key":"k","place_id":1}
        // builds a request with both null.
        value = new InteractiveSearchRequest(uniqueKey, placeId, conversationId, answer);
      }
      return value;
    } else if (adapterIndex == 15) {
      // Index 15 reads a LoginRequest whose JSON names differ from its property names. The second
      // and third option names fill id and password, as the error messages show.
      LoginRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String password;
        password = null;
        // by is optional: it is neither checked nor asserted, and its null case is resolved after
        // construction below.
        String by;
        by = null;
        String id;
        id = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  id = reader.nextString();
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  password = reader.nextString();
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  by = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (id == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "id", "katene_login_id");
        }
        if (password == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "password", "katene_login_passwd");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert id != null;
        assert password != null;
        // The first instance gets a fixed string literal in the by position, so that value.getBy()
        // below has a value to fall back on. The three values read from JSON are then carried into
        // a second instance through copy.
        value = new LoginRequest(uniqueKey, id, password, "cocoremo");
        // A missing optional value keeps the constructor's default.
        String resolvedBy = by;
        if (resolvedBy == null) {
          resolvedBy = value.getBy();
        }
        // copy rebuilds the request with uniqueKey, id and password unchanged, and by replaced by
        // resolvedBy. With "by":"x" the result carries "x"; without by it carries what getBy()
        // returned for the first instance.
        value = value.copy(value.getUniqueKey(), value.getId(), value.getPassword(), resolvedBy);
      }
      return value;
    } else if (adapterIndex == 16) {
      // Index 16 reads a MigrateTcidCheckRequest from two required strings, unique_key and
      // member_id.
      MigrateTcidCheckRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String memberId;
        memberId = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  memberId = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (memberId == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "memberId", "member_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert memberId != null;
        value = new MigrateTcidCheckRequest(uniqueKey, memberId);
      }
      return value;
    } else if (adapterIndex == 17) {
      // Index 17 reads a MigrateTcidRequest. Its option list and checks match index 16 exactly;
      // only the constructed class differs.
      MigrateTcidRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String memberId;
        memberId = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  memberId = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (memberId == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "memberId", "member_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert memberId != null;
        value = new MigrateTcidRequest(uniqueKey, memberId);
      }
      return value;
    } else if (adapterIndex == 18) {
      // Index 18 reads a ModelsRequest with two int keys, device_id in bit 1 and brand_id in bit
      // 2.
      ModelsRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        int brandId = 0;
        int deviceId = 0;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  deviceId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  brandId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }
        if ((labels & 2) == 0) {
          // {"unique_key":"k","device_id":4} leaves labels at 1, so 1 & 2 == 0 reports brandId
          // alone.
          Problems = KotshiUtils.appendNullableError(Problems, "brandId", "brand_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new ModelsRequest(uniqueKey, deviceId, brandId);
      }
      return value;
    } else if (adapterIndex == 19) {
      // Index 19 reads a PredictionRequest. place_id and preset_temperature are required ints,
      // while st_mode, unlike in indexes 1 and 7, is optional and may reach the constructor as
      // null.
      PredictionRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String stMode;
        stMode = null;
        int placeId = 0;
        int presetTemperature = 0;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // preset_temperature goes through nextInt, so a value such as 25.5 throws
                  // instead of being rounded or truncated.
                  presetTemperature = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stMode = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "presetTemperature", "preset_temperature");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new PredictionRequest(uniqueKey, placeId, presetTemperature, stMode);
      }
      return value;
    } else if (adapterIndex == 20) {
      // Index 20 reads a PrepareInteractiveSearchRequest with three required ints: place_id,
      // device_id and brand_id in bits 1, 2 and 4. A complete object leaves labels at 7.
      PrepareInteractiveSearchRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        int brandId = 0;
        int deviceId = 0;
        int placeId = 0;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  deviceId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  brandId = reader.nextInt();
                  labels |= 4;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "brandId", "brand_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new PrepareInteractiveSearchRequest(uniqueKey, placeId, deviceId, brandId);
      }
      return value;
    } else if (adapterIndex == 21) {
      // Index 21 reads the nested RegisterPlaceRequest.PlaceInfo rather than a top-level request.
      // It has no unique_key, so place_name is case 0.
      RegisterPlaceRequest.PlaceInfo value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String accessoryId;
        accessoryId = null;
        String placeName;
        placeName = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeName = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  accessoryId = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (placeName == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeName", "place_name");
        }
        if (accessoryId == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "accessoryId", "accessory_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert placeName != null;
        assert accessoryId != null;
        value = new RegisterPlaceRequest.PlaceInfo(placeName, accessoryId);
      }
      return value;
    } else if (adapterIndex == 22) {
      // Index 22 reads a RegisterTokenRequest. device_token fills the property reported as token,
      // and os is optional.
      RegisterTokenRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        String os;
        os = null;
        String deviceToken;
        deviceToken = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  os = reader.nextString();
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  deviceToken = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if (deviceToken == null) {
          // The message pairs the property name token with the JSON name device_token; toJson
          // reads the same value through getToken.
          Problems = KotshiUtils.appendNullableError(Problems, "token", "device_token");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert deviceToken != null;
        // getOs() below is read from this first instance. So when the JSON has no os, the result
        // keeps whatever that instance reports for the "android" literal passed here.
        value = new RegisterTokenRequest(uniqueKey, "android", deviceToken);
        // A missing optional value keeps the constructor's default.
        java.lang.String resolvedOs = os;
        if (resolvedOs == null) {
          resolvedOs = value.getOs();
        }
        // With {"unique_key":"k","device_token":"t","os":"ios"} the copy carries "ios". Without os
        // it carries the value read back from the first instance.
        value = value.copy(value.getUniqueKey(), resolvedOs, value.getToken());
      }
      return value;
    } else if (adapterIndex == 23) {
      // Index 23 reads a RemoconSettingRequest from unique_key and the ints place_id (bit 1) and
      // device_id (bit 2).
      RemoconSettingRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        int deviceId = 0;
        int placeId = 0;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  deviceId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        value = new RemoconSettingRequest(uniqueKey, placeId, deviceId);
      }
      return value;
    } else if (adapterIndex == 24) {
      // Index 24 reads a SceneRequest. Its option list, bits and checks are identical to index 9,
      // so both accept the same JSON and only the resulting class differs.
      SceneRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String sceneType;
        sceneType = null;
        String uniqueKey;
        uniqueKey = null;
        int version = 0;
        int placeId = 0;
        int index = 0;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  version = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  sceneType = reader.nextString();
                  continue;
                }
                break;
              }
              case 4: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  index = reader.nextInt();
                  labels |= 4;
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if (sceneType == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "sceneType", "scene_type");
        }
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "index");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert sceneType != null;
        value = new SceneRequest(uniqueKey, version, placeId, sceneType, index);
      }
      return value;
    } else if (adapterIndex == 25) {
      // Index 25 reads an UpdateAiControlledRequest. The flag ac_controlled_enable is a primitive
      // boolean, so like the ints it is tracked by a bit (4) rather than by null.
      UpdateAiControlledRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        boolean acControlledEnable = false;
        int version = 0;
        int placeId = 0;
        String stMode;
        stMode = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  version = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  // nextBoolean accepts only JSON true or false; a quoted "true" or a number
                  // throws here.
                  acControlledEnable = reader.nextBoolean();
                  labels |= 4;
                  continue;
                }
                break;
              }
              case 4: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stMode = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        // Without this bit, a missing flag would pass as false.
        // {"unique_key":"k","version":1,"place_id":2,"st_mode":"m"} gives labels 3, and 3 & 4 == 0
        // reports acControlledEnable.
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "acControlledEnable", "ac_controlled_enable");
        }
        if (stMode == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "stMode", "st_mode");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert stMode != null;
        value = new UpdateAiControlledRequest(uniqueKey, version, placeId, acControlledEnable, stMode);
      }
      return value;
    } else if (adapterIndex == 26) {
      // Index 26 reads an UpdateAiTrainingRequest. It uses the same layout as index 25, with
      // ac_training_enable in bit 4.
      UpdateAiTrainingRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        boolean acTrainingEnable = false;
        int version = 0;
        int placeId = 0;
        String stMode;
        stMode = null;
        String uniqueKey;
        uniqueKey = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          if (num != -1) {
            switch (num) {
              case 0: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  uniqueKey = reader.nextString();
                  continue;
                }
                break;
              }
              case 1: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  version = reader.nextInt();
                  labels |= 1;
                  continue;
                }
                break;
              }
              case 2: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  placeId = reader.nextInt();
                  labels |= 2;
                  continue;
                }
                break;
              }
              case 3: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  acTrainingEnable = reader.nextBoolean();
                  labels |= 4;
                  continue;
                }
                break;
              }
              case 4: {
                if (reader.peek() != JsonReader.Token.NULL) {
                  stMode = reader.nextString();
                  continue;
                }
                break;
              }
            }
          } else {
            reader.skipName();
          }
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "acTrainingEnable", "ac_training_enable");
        }
        if (stMode == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "stMode", "st_mode");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert stMode != null;
        value = new UpdateAiTrainingRequest(uniqueKey, version, placeId, acTrainingEnable, stMode);
      }
      return value;
    } else {
      // The last branch handles index 27 and any index not matched above. It reads an
      // UpdateSignalRequest with four ints in bits 1, 2, 4 and 8 and two required strings,
      // unique_key and ir_data.
      UpdateSignalRequest value;
      if (reader.peek() == JsonReader.Token.NULL) {
        value = reader.nextNull();
      } else {
        reader.beginObject();
        int labels = 0;
        String uniqueKey;
        uniqueKey = null;
        int version = 0;
        int placeId = 0;
        int deviceId = 0;
        int keyId = 0;
        String irData;
        irData = null;

        while (reader.hasNext()) {
          int num = reader.selectName(this.options);
          // This branch switches on num directly. Case -1 consumes the unknown name and breaks to
          // skipValue, the same path the if/else takes in the other branches.
          switch (num) {
            case -1: {
              reader.skipName();
              break;
            }
            case 0: {
              if (reader.peek() != JsonReader.Token.NULL) {
                uniqueKey = reader.nextString();
                continue;
              }
              break;
            }
            case 1: {
              if (reader.peek() != JsonReader.Token.NULL) {
                version = reader.nextInt();
                labels |= 1;
                continue;
              }
              break;
            }
            case 2: {
              if (reader.peek() != JsonReader.Token.NULL) {
                placeId = reader.nextInt();
                labels |= 2;
                continue;
              }
              break;
            }
            case 3: {
              if (reader.peek() != JsonReader.Token.NULL) {
                deviceId = reader.nextInt();
                labels |= 4;
                continue;
              }
              break;
            }
            case 4: {
              if (reader.peek() != JsonReader.Token.NULL) {
                keyId = reader.nextInt();
                labels |= 8;
                continue;
              }
              break;
            }
            case 5: {
              if (reader.peek() != JsonReader.Token.NULL) {
                irData = reader.nextString();
                continue;
              }
              break;
            }
            default: {
              continue;
            }
          }
          // Reached after case -1 and after a null value for a known name, exactly as in the other
          // branches.
          reader.skipValue();
        }
        reader.endObject();
        java.lang.StringBuilder Problems;
        Problems = null;
        if (uniqueKey == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "uniqueKey", "unique_key");
        }
        if ((labels & 1) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "version");
        }
        if ((labels & 2) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "placeId", "place_id");
        }
        if ((labels & 4) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "deviceId", "device_id");
        }
        // A complete object sets labels to 1 | 2 | 4 | 8 = 15. Each missing int leaves its own bit
        // clear and adds its own message.
        if ((labels & 8) == 0) {
          Problems = KotshiUtils.appendNullableError(Problems, "keyId", "key_id");
        }
        if (irData == null) {
          Problems = KotshiUtils.appendNullableError(Problems, "irData", "ir_data");
        }if (Problems != null) {
          throw new JsonDataException(Problems.append(" (at path ").append(reader.getPath()).append(')').toString());
        }
        assert uniqueKey != null;
        assert irData != null;
        // Only the two strings are asserted; the four ints are either parsed or already reported
        // above.
        value = new UpdateSignalRequest(uniqueKey, version, placeId, deviceId, keyId, irData);
      }
      return value;
    }
  }

  /**
   * Writes rawValue as a JSON object, or as JSON null when rawValue is null. rawValue is cast to
   * the type for this adapterIndex, so an object of another type throws ClassCastException. Each
   * property is written unconditionally, optional ones included, so output for a given type always
   * has the same member order.
   */
  @Override
  public void toJson(JsonWriter writer, Object rawValue) throws IOException {
    if (adapterIndex == 0) {
      // A null request becomes a JSON null, the counterpart of the nextNull path in fromJson.
      if (rawValue == null) {
        writer.nullValue();
      } else {
        // The cast comes before beginObject, so an object of the wrong type throws before any
        // member is written.
        AccessoryStatusRequest value = (AccessoryStatusRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("accessory_id");
        writer.value(value.getAccessoryId());

        writer.endObject();
      }
    } else if (adapterIndex == 1) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        AiSettingsRequest value = (AiSettingsRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        // place_id is written as a JSON number, the form nextInt reads back.
        writer.value(value.getPlaceId());

        writer.name("st_mode");
        writer.value(value.getStMode());

        writer.endObject();
      }
    } else if (adapterIndex == 2) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        AirConditionRequest value = (AirConditionRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.endObject();
      }
    } else if (adapterIndex == 3) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        BrandsRequest value = (BrandsRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.endObject();
      }
    } else if (adapterIndex == 4) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        CertificationRequest value = (CertificationRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("accessory_id");
        writer.value(value.getAccessoryId());

        writer.name("master_key");
        writer.value(value.getMasterKey());

        writer.endObject();
      }
    } else if (adapterIndex == 5) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        CheckUpdateRequest value = (CheckUpdateRequest) rawValue;

        writer.beginObject();
        writer.name("os");
        writer.value(value.getOs());

        // No unique_key is written for this type, matching the option list that fromJson uses for
        // index 5.
        writer.name("app_version");
        writer.value(value.getAppVersion());

        writer.endObject();
      }
    } else if (adapterIndex == 6) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        DeleteAccessoryStatusRequest value = (DeleteAccessoryStatusRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("accessory_id");
        writer.value(value.getAccessoryId());

        writer.endObject();
      }
    } else if (adapterIndex == 7) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        DeleteAiTrainingRequest value = (DeleteAiTrainingRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        // version precedes place_id here, as in the index 7 option list, so output members line up
        // with the case numbers the reader uses.
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("st_mode");
        writer.value(value.getStMode());

        writer.endObject();
      }
    } else if (adapterIndex == 8) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        DeletePlaceRequest value = (DeletePlaceRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.endObject();
      }
    } else if (adapterIndex == 9) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        DeleteSceneRequest value = (DeleteSceneRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("scene_type");
        writer.value(value.getSceneType());

        writer.name("index");
        writer.value(value.getIndex());

        writer.endObject();
      }
    } else if (adapterIndex == 10) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        DeleteSignalRequest value = (DeleteSignalRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.name("key_id");
        // All five members are always present, because each is either the required string or an
        // int read from the request.
        writer.value(value.getKeyId());

        writer.endObject();
      }
    } else if (adapterIndex == 11) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        EmitIrRequest value = (EmitIrRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("ir_data");
        // ir_data is written exactly as getIrData returns it, with no encoding applied by this
        // adapter.
        writer.value(value.getIrData());

        writer.endObject();
      }
    } else if (adapterIndex == 12) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        EmitRequest value = (EmitRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.name("key_id");
        writer.value(value.getKeyId());

        writer.name("st_power");
        // The optional st_* strings are written even when they may be null. Moshi's JsonWriter
        // turns a null String into a null value, and drops the name along with it unless the
        // writer is set to serialize nulls.
        writer.value(value.getStPower());

        writer.name("st_mode");
        writer.value(value.getStMode());

        writer.name("st_temp");
        writer.value(value.getStTemp());

        writer.name("st_fan");
        writer.value(value.getStFan());

        writer.name("st_swing");
        writer.value(value.getStSwing());

        writer.name("code_num_x");
        // code_num_x is last, mirroring its position as case 9 in the option list.
        writer.value(value.getCodeNumX());

        writer.endObject();
      }
    } else if (adapterIndex == 13) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        GenericRequest value = (GenericRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        // unique_key is the only member written for a GenericRequest.
        writer.value(value.getUniqueKey());

        writer.endObject();
      }
    } else if (adapterIndex == 14) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        InteractiveSearchRequest value = (InteractiveSearchRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("conversation_id");
        // conversation_id and answer may be null, and are handled by JsonWriter as described for
        // the optional strings of index 12.
        writer.value(value.getConversationId());

        writer.name("answer");
        writer.value(value.getAnswer());

        writer.endObject();
      }
    } else if (adapterIndex == 15) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        LoginRequest value = (LoginRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        // The login id and password go out under the JSON names the reader expects for index 15,
        // not under their property names.
        writer.name("katene_login_id");
        writer.value(value.getId());

        writer.name("katene_login_passwd");
        writer.value(value.getPassword());

        writer.name("by");
        // by is always written. A request read without by therefore comes back out carrying the
        // fallback resolved in fromJson.
        writer.value(value.getBy());

        writer.endObject();
      }
    } else if (adapterIndex == 16) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        MigrateTcidCheckRequest value = (MigrateTcidCheckRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("member_id");
        writer.value(value.getMemberId());

        writer.endObject();
      }
    } else if (adapterIndex == 17) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        MigrateTcidRequest value = (MigrateTcidRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("member_id");
        writer.value(value.getMemberId());

        writer.endObject();
      }
    } else if (adapterIndex == 18) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        ModelsRequest value = (ModelsRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.name("brand_id");
        writer.value(value.getBrandId());

        writer.endObject();
      }
    } else if (adapterIndex == 19) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        PredictionRequest value = (PredictionRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("preset_temperature");
        // preset_temperature is written as a number, so it reads back through nextInt unchanged.
        writer.value(value.getPresetTemperature());

        writer.name("st_mode");
        // st_mode is optional for this type and may be written as null.
        writer.value(value.getStMode());

        writer.endObject();
      }
    } else if (adapterIndex == 20) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        PrepareInteractiveSearchRequest value = (PrepareInteractiveSearchRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.name("brand_id");
        writer.value(value.getBrandId());

        writer.endObject();
      }
    } else if (adapterIndex == 21) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        RegisterPlaceRequest.PlaceInfo value = (RegisterPlaceRequest.PlaceInfo) rawValue;

        writer.beginObject();
        // PlaceInfo is written without unique_key, matching its nested read branch at index 21.
        writer.name("place_name");
        writer.value(value.getPlaceName());

        writer.name("accessory_id");
        writer.value(value.getAccessoryId());

        writer.endObject();
      }
    } else if (adapterIndex == 22) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        RegisterTokenRequest value = (RegisterTokenRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("os");
        // os is always written, so a token request whose os was resolved from the fallback in
        // fromJson keeps that value on the way out.
        writer.value(value.getOs());

        writer.name("device_token");
        // The token property is written under device_token, the name the index 22 reader matches.
        writer.value(value.getToken());

        writer.endObject();
      }
    } else if (adapterIndex == 23) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        RemoconSettingRequest value = (RemoconSettingRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.endObject();
      }
    } else if (adapterIndex == 24) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        SceneRequest value = (SceneRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("scene_type");
        writer.value(value.getSceneType());

        writer.name("index");
        // Field order matches the index 24 option list: unique_key, version, place_id, scene_type,
        // index.
        writer.value(value.getIndex());

        writer.endObject();
      }
    } else if (adapterIndex == 25) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        UpdateAiControlledRequest value = (UpdateAiControlledRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("ac_controlled_enable");
        // The flag is written as JSON true or false, the only forms nextBoolean accepts when
        // reading it back.
        writer.value(value.getAcControlledEnable());

        writer.name("st_mode");
        writer.value(value.getStMode());

        writer.endObject();
      }
    } else if (adapterIndex == 26) {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        UpdateAiTrainingRequest value = (UpdateAiTrainingRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("ac_training_enable");
        // As for index 25, the training flag is a JSON boolean, so the output reads back through
        // nextBoolean.
        writer.value(value.getAcTrainingEnable());

        writer.name("st_mode");
        writer.value(value.getStMode());

        writer.endObject();
      }
    } else {
      if (rawValue == null) {
        writer.nullValue();
      } else {
        // Index 27 and any index not matched above write an UpdateSignalRequest; any other object
        // fails the cast.
        UpdateSignalRequest value = (UpdateSignalRequest) rawValue;

        writer.beginObject();
        writer.name("unique_key");
        writer.value(value.getUniqueKey());

        writer.name("version");
        writer.value(value.getVersion());

        writer.name("place_id");
        writer.value(value.getPlaceId());

        writer.name("device_id");
        writer.value(value.getDeviceId());

        writer.name("key_id");
        writer.value(value.getKeyId());

        writer.name("ir_data");
        // ir_data ends the object, after the four ints, in the same order as the index 27 option
        // list.
        writer.value(value.getIrData());

        writer.endObject();
      }
    }
  }
}
