/*
 * Provides a per-install key of keyLength random bytes that survives restarts by storing it in
 * shared preferences. On first run it saves a random UUID, then generates the key, encrypts it
 * with AES under a key cut from that UUID and stores it Base64 encoded. Every successful
 * construction, first or later, decodes and decrypts the stored value, so encryptionKey always
 * comes from the stored form. All work happens in the constructor, and any failure is rethrown
 * unchanged.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class EncryptionKeyStore {
    public final int keyLength;
    public final SharedPreferences preferences;
    public final byte[] encryptionKey;

    public EncryptionKeyStore(Context context, int keyLength, SharedPreferences sharedPreferences, int flags) {
        try {
            // When bit 4 of flags is set, the given preferences are replaced by the private file
            // named encryption (mode 0 is MODE_PRIVATE), so a null argument is allowed only then.
            if ((flags & 4) != 0) {
                sharedPreferences = context.getSharedPreferences("encryption", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
            this.keyLength = keyLength;
            this.preferences = sharedPreferences;
            String uuid = sharedPreferences.getString("UuidKey", null);
            // EncryptionKey can be decrypted only with the UUID stored beside it, so the two
            // entries must be kept or removed together.
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
                this.preferences.edit().putString("UuidKey", uuid).apply();
            }
            // The random key is stored encrypted with a key taken from the stored UUID
            String eek = this.preferences.getString("EncryptionKey", null);
            if (eek == null) {
                byte[] buffer = new byte[keyLength];
                SecureRandom random = new SecureRandom();
                random.nextBytes(buffer);
                // The UUID without dashes is 32 hex characters; its first 16 as UTF-8 give 16
                // bytes, an AES-128 key.
                String keyMaterial = StringsKt.replace(uuid, "-", "", false);
                String substring = keyMaterial.substring(0, 0x10);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] bytes = substring.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                Cipher encryptor = Cipher.getInstance("AES");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                encryptor.init(1, new SecretKeySpec(bytes, "AES"));
                byte[] encrypted = encryptor.doFinal(buffer);
                Intrinsics.checkNotNullExpressionValue(encrypted, "encrypt(createKeyFromSeed(seed), plain)");
                // Flag 2 is Base64.NO_WRAP, so the stored text has no line breaks; the DEFAULT
                // decode below still accepts it.
                String encoded = Base64.encodeToString(encrypted, 2);
                Intrinsics.checkNotNullExpressionValue(encoded, "Base64.encodeToString(data, Base64.NO_WRAP)");
                // apply writes asynchronously, but eek already holds the value, so the decryption
                // below does not wait on the write.
                this.preferences.edit().putString("EncryptionKey", encoded).apply();
                eek = encoded;
            }
            // On later runs this stored text is the only source of the key.
            byte[] encryptedKey = Base64.decode(eek, 0);
            Intrinsics.checkNotNullExpressionValue(encryptedKey, "Base64.decode(encodedData, Base64.DEFAULT)");
            String uuid2 = StringsKt.replace(uuid, "-", "", false);
            String truncated = uuid2.substring(0, 0x10);
            Intrinsics.checkNotNullExpressionValue(truncated, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            Charset charset2 = kotlin.text.Charsets.UTF_8;
            byte[] keyBytes = truncated.getBytes(charset2);
            Intrinsics.checkNotNullExpressionValue(keyBytes, "(this as java.lang.String).getBytes(charset)");
            Cipher decryptor = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE with a key derived the same way from the same UUID, so
            // the result is the original random bytes.
            decryptor.init(2, new SecretKeySpec(keyBytes, "AES"));
            byte[] decrypted = decryptor.doFinal(encryptedKey);
            Intrinsics.checkNotNullExpressionValue(decrypted, "decrypt(createKeyFromSeed(seed), encrypted)");
            this.encryptionKey = decrypted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked cipher exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the original throwable propagate as is; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
