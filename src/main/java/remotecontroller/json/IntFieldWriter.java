package remotecontroller.json;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;

/**
 * Writes an int value followed by the name of the next property.
 */
public final class IntFieldWriter {
  /**
   * Chained calls rely on each one leaving the following key written.
   */
  public static void writeIntField(int v_, JsonWriter writer_, String name_) throws IOException {
    writer_.value(v_);
    writer_.name(name_);

  }
}
