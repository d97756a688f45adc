/*
 * Appends an error info's text and an API message to the caller's builder, returning its whole
 * contents.
 */
package app.remocon.json;

import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;

public final class ErrorInfoFormatter {
    public static String appendInfo(StringBuilder builder, ErrorInfo info, String apiErrorMessage) {
        builder
            .append(info)
            .append(apiErrorMessage);
        return builder.toString();
    }
}
