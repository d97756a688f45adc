/*
 * Converts Timers to and from JSON, with go_home_timer as a required integer and timer_go_home as
 * a nested value read and written through the adapter the given Moshi returns for
 * Timers.TimerGoHome.
 */
package jp.co.norrinex.remotecontroller.model

import java.io.IOException

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KotshiTimersJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Timers>("KotshiJsonAdapter(Timers)") {

  private val timersTimerGoHomeAdapter: JsonAdapter<Timers.TimerGoHome> = moshi.adapter(Timers.TimerGoHome::class.java)
  private val options: JsonReader.Options = JsonReader.Options.of("go_home_timer", "timer_go_home")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Timers? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var errorBuilder: StringBuilder? = null
    // The flag separates a real 0 from an absent or null go_home_timer, and either of those ends
    // in a JsonDataException below.
    var goHomeTimerSet = 0
    var timerGoHome: Timers.TimerGoHome? = null
    var goHomeTimer = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            goHomeTimer = reader.nextInt()
            goHomeTimerSet = 1
          }
        }
        // No flag or null check applies here: a missing key leaves timerGoHome null, and it is
        // passed to the constructor as is.
        1 -> timerGoHome = timersTimerGoHomeAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (goHomeTimerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("goHomeTimer", "go_home_timer")
    }
    if (errorBuilder !== null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // For example {"go_home_timer":10} gives Timers(10, null).
    return Timers(goHomeTimer, timerGoHome)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, timers: Timers?) {
    if (timers == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("go_home_timer")
    writer.value(timers.goHomeTimer)
    writer.name("timer_go_home")
    // The nested adapter receives timerGoHome even when it is null, so that adapter's own null
    // handling decides what is written.
    timersTimerGoHomeAdapter.toJson(writer, timers.timerGoHome)
    writer.endObject()
  }
}
