/*
 * Converts Timers.TimerGoHome to and from a JSON object with snake_case keys, such as
 * ac_power_timer for acPowerTimer. fromJson reads the object once, keeping each recognised value
 * in a local with an IsSet flag. It builds the object only when all seven flags are set, and
 * otherwise throws one JsonDataException listing every missing field. toJson writes all seven
 * keys, and a null value maps to JSON null in both directions.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

// enable: Boolean
// acPower: Boolean
// acPowerTimer: Int
// tvPower: Boolean
// tvPowerTimer: Int
// lightingPower: Boolean
// lightingPowerTimer: Int
internal class KotshiTimers_TimerGoHomeJsonAdapter : NamedJsonAdapter<Timers.TimerGoHome>("KotshiJsonAdapter(Timers.TimerGoHome)") {
  /**
   * The key order here fixes the indices that selectName returns: enable is 0 and
   * lighting_power_timer is 6, so reordering keys means renumbering the when branches.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("enable", "ac_power", "ac_power_timer", "tv_power", "tv_power_timer", "lighting_power", "lighting_power_timer")

  override fun fromJson(reader: JsonReader): Timers.TimerGoHome? {
    // A top-level JSON null yields null instead of an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // Each IsSet flag records whether its key appeared with a non-null value, so the default
    // values below never reach a returned object.
    var enableIsSet = false
    var enable : Boolean = false
    var acPowerIsSet = false
    var acPower : Boolean = false
    var acPowerTimerIsSet = false
    var acPowerTimer : Int = 0
    var tvPowerIsSet = false
    var tvPower : Boolean = false
    var tvPowerTimerIsSet = false
    var tvPowerTimer : Int = 0
    var lightingPowerIsSet = false
    var lightingPower : Boolean = false
    var lightingPowerTimerIsSet = false
    var lightingPowerTimer : Int = 0
    reader.beginObject()
    while (reader.hasNext()){
      when (reader.selectName(options)) {
        0 -> {
          // A null value is consumed but leaves the flag false, so an explicit null is reported
          // the same way as a missing key.
          if (reader.peek() != JsonReader.Token.NULL){
            enableIsSet = true
            enable = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            acPowerIsSet = true
            acPower = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            acPowerTimerIsSet = true
            acPowerTimer = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            tvPowerIsSet = true
            tvPower = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            tvPowerTimerIsSet = true
            tvPowerTimer = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        5 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            lightingPowerIsSet = true
            lightingPower = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            lightingPowerTimerIsSet = true
            lightingPowerTimer = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      // Every field is required: an object with no tv_power key and with enable set to null
      // reaches the else branch with two flags false.
      var result = if (enableIsSet && acPowerIsSet && acPowerTimerIsSet && tvPowerIsSet && tvPowerTimerIsSet && lightingPowerIsSet && lightingPowerTimerIsSet) {
        Timers.TimerGoHome(
            enable = enable,
            acPower = acPower,
            acPowerTimer = acPowerTimer,
            tvPower = tvPower,
            tvPowerTimer = tvPowerTimer,
            lightingPower = lightingPower,
            lightingPowerTimer = lightingPowerTimer)
      } else {
        // The builder starts as null and gets one entry for each unset field, in declaration
        // order, so the message names every problem at once rather than only the first.
        var builder : StringBuilder? = null
        if (!enableIsSet) builder = builder.appendNullableError("enable")
        if (!acPowerIsSet) builder = builder.appendNullableError("acPower", "ac_power")
        if (!acPowerTimerIsSet) builder = builder.appendNullableError("acPowerTimer", "ac_power_timer")
        if (!tvPowerIsSet) builder = builder.appendNullableError("tvPower", "tv_power")
        if (!tvPowerTimerIsSet) builder = builder.appendNullableError("tvPowerTimer", "tv_power_timer")
        if (!lightingPowerIsSet) builder = builder.appendNullableError("lightingPower", "lighting_power")
        if (!lightingPowerTimerIsSet) builder = builder.appendNullableError("lightingPowerTimer", "lighting_power_timer")
        // The builder is non-null here because this branch runs only when at least one flag is
        // false, and reader.path shows where in the document the error occurred.
        throw JsonDataException(builder!!.append(" (at path ").append(reader.path).append(')').toString())
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: Timers.TimerGoHome?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
        writer.name("enable")
        writer.value(value.enable)
        writer.name("ac_power")
        writer.value(value.acPower)
        writer.name("ac_power_timer")
        // Int timers are widened to Long to use JsonWriter's numeric value overload.
        writer.value(value.acPowerTimer.toLong())
        writer.name("tv_power")
        writer.value(value.tvPower)
        writer.name("tv_power_timer")
        writer.value(value.tvPowerTimer.toLong())
        writer.name("lighting_power")
        writer.value(value.lightingPower)
        writer.name("lighting_power_timer")
        writer.value(value.lightingPowerTimer.toLong())
    writer.endObject()
  }

}
