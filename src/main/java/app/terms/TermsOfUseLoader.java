/*
 * Reads the whole termsOfUse.txt asset as UTF-8 text once, in the constructor, and keeps it in
 * text along with the RealmManager passed in. The read blocks, so building this object costs a
 * file read on the calling thread.
 */
package app.terms;

import android.content.Context;

import kotlin.io.TextStreamsKt;

import db.realm.RealmManager;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;

import java.io.InputStream;

import java.io.InputStreamReader;

import java.io.Reader;

/**
 * Loads the terms of use text from the app assets.
 */
public final class TermsOfUseLoader {

    public final RealmManager dataSource;

    /**
     * The loaded terms of use.
     */
    public final String text;

    public TermsOfUseLoader(Context context, RealmManager realmManager) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(realmManager, "dataSource");
            dataSource = realmManager;
            InputStream open = context.getAssets()
                    .open("termsOfUse.txt");
            Intrinsics.checkNotNullExpressionValue(open, "context.assets\n        .open(TOS_FILENAME)");
            Reader reader = new InputStreamReader(open, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in an
            // 8192-character buffer.
            BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
            String str;
            try {
                str = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // The reader is closed on both the failing and the normal path; a close
                    // failure during an exception is added to it as suppressed.
                    CloseableKt.closeFinally(bufferedReader, throwable);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            this.text = str;
        } catch (Throwable thrown) {
            // Every throwable from the block, such as an IOException from a missing asset or a
            // NullPointerException from the parameter checks, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the constructor.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
