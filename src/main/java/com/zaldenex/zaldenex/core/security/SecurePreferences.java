package com.zaldenex.zaldenex.core.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import okio.ByteString;

import timber.log.Timber;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * This Android class uses password-based symmetric key encryption to store values based on
 * the SharedPreferences Android class. It delegates most calls from this class to a
 * delegate SharedPreferences object, encrypting values before they are written and
 * decrypting them when they are read.
 * <p>
 * In this Android class clear(key) will call the SharedPreference editor's remove()
 * and apply to remove a value stored in the SharedPreferences file.
 */
public class SecurePreferences implements android.content.SharedPreferences, SecureStore.Provider {
    /* Default SharedPreferences file name. */
    private static final String PREFERENCE_FILENAME = "sec_prefs_humble";
    /* Placeholder password for the key derivation. */
    private static final char[] SEKRIT = new char[]{'C', 'H', 'A', 'N', 'G', 'E', '_', 'M', 'E'};
    /* Base character encoding constant value. */
    protected static final String UTF8 = "utf-8";
    /* SharedPreferences delegate object. */
    protected SharedPreferences delegate;
    /* Context of this application. */
    protected Context context;

    /**
     * Ctor:
     *
     * @param context - context of this application.
     */
    public SecurePreferences(Context context) {
        this.delegate = context.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Method removes one value from this SharedPreference file.
     *
     * @param key - the key value to remove.
     */
    @Override
    public void clear(final String key) {
        SecurePreferences.Editor edit = this.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * Method to check if a key is contained in this SharedPreference file.
     *
     * @param key - key to lookup.
     * @return - true if it exists, false otherwise.
     */
    @Override
    public boolean contains(final String key) {
        return this.delegate.contains(key) ? true : false;
    }

    /**
     * Method to decrypt a base64 encrypted value.
     *
     * @param value - the base64 encrypted value.
     * @return - decrypted value.
     */
    protected String decrypt(final String value) {
        try {
            final byte[] data = (value != null) ? Base64.decode(value, Base64.DEFAULT) : new byte[0];

            final PBEKeySpec keySpec = new PBEKeySpec(SEKRIT);
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            final SecretKey key = keyFactory.generateSecret(keySpec);

            final Cipher c = Cipher.getInstance("PBEWithMD5AndDES");
            final PBEParameterSpec ps = new PBEParameterSpec(Settings.Secure.getString(this.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID).getBytes(UTF8), 20);
            c.init(Cipher.DECRYPT_MODE, key, ps);

            return new String(c.doFinal(data), UTF8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Method to encrypt using password-based symmetric key encryption to encrypt the value.
     *
     * @param value - the value to encrypt.
     * @return - a base64 encrypted value.
     */
    protected String encrypt(final String value) {
        try {
            byte[] data = (value != null) ? ByteString.encodeUtf8(value).toByteArray() : new byte[0];

            final PBEKeySpec keySpec = new PBEKeySpec(SEKRIT);
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            final SecretKey key = keyFactory.generateSecret(keySpec);

            final Cipher c = Cipher.getInstance("PBEWithMD5AndDES");
            final PBEParameterSpec ps = new PBEParameterSpec(Settings.Secure.getString(this.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID).getBytes(UTF8), 20);
            c.init(Cipher.ENCRYPT_MODE, key, ps);

            return new String(Base64.encode(c.doFinal(data), Base64.NO_WRAP), UTF8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Method to get securely a value from this SharePreference file.
     *
     * @param key - key for value to get from the SharePreference file.
     * @return - the stored value or null if it does not exists.
     */
    @Override
    public byte[] get(String key) {

        byte[] rv = null;
        String data = this.getString(key, null);
        Timber.v("get() data = %s", data != null ? "[redacted]" : null);
        if (data != null) rv = ByteString.encodeUtf8(data).toByteArray();
        return rv;
    }

    /**
     * Method is not implemented in this Provider.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException();
    }

    /**
     * Method to securely retrieve a boolean value from this SharePreference file.
     *
     * @param key      - key for value to get from this file.
     * @param defValue - default value if the key does not exists.
     * @return - the key value or the default one.
     */
    @Override
    public boolean getBoolean(final String key, final boolean defValue) {
        final String v = this.delegate.getString(key, null);
        return v != null ? Boolean.parseBoolean(decrypt(v)) : defValue;
    }

    /**
     * Method to securely retrieve a float value from this SharePreference file.
     *
     * @param key      - key for value to get from this file.
     * @param defValue - default value if the key does not exists.
     * @return - the key value or the default one.
     */
    @Override
    public float getFloat(final String key, final float defValue) {
        final String v = this.delegate.getString(key, null);
        return v != null ? Float.parseFloat(decrypt(v)) : defValue;
    }

    /**
     * Method to securely retrieve a int value from this SharePreference file.
     *
     * @param key      - key for value to get from this file.
     * @param defValue - default value if the key does not exists.
     * @return - the key value or the default one.
     */
    @Override
    public int getInt(final String key, final int defValue) {
        final String v = this.delegate.getString(key, null);
        return v != null ? Integer.parseInt(decrypt(v)) : defValue;
    }

    /**
     * Method to securely retrieve a long value from this SharePreference file.
     *
     * @param key      - key for value to get from this file.
     * @param defValue - default value if the key does not exists.
     * @return - the key value or the default one.
     */
    @Override
    public long getLong(final String key, final long defValue) {
        final String v = this.delegate.getString(key, null);
        return v != null ? Long.parseLong(decrypt(v)) : defValue;
    }

    /**
     * Method to securely retrieve a string value from this SharePreference file.
     *
     * @param key      - key for value to get from this file.
     * @param defValue - default value if the key does not exists.
     * @return - the key value or the default one.
     */
    @Override
    public String getString(final String key, final String defValue) {
        final String v = this.delegate.getString(key, null);
        return v != null ? decrypt(v) : defValue;
    }

    /**
     * Method is not implemented in this Provider.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public Set<String> getStringSet(final String key, final Set<String> defValues) {
        throw new UnsupportedOperationException();
    }

    /**
     * Method to check if this key has a value stored with an encrypted value.
     *
     * @param key - key in this SharePreferences file to lookup.
     * @return - true if key has value, false otherwise.
     */
    @Override
    public boolean has(String key) {
        return this.contains(key);
    }

    /**
     * Method to securely store a key value in this SharePreferences file.
     *
     * @param key   - key to store.
     * @param value - byte array to store.
     * @return - always true.
     */
    @Override
    public boolean put(String key, byte[] value) {
        final SecurePreferences.Editor edit = this.edit();
        edit.putString(key, ByteString.of(value).string(Charset.forName(UTF8)));
        edit.apply();
        return true;
    }

    /**
     * Method to register a change listener for this SharePreferences file.
     *
     * @param listener - listener object.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Method to unregister a change listener for this SharePreferences file.
     *
     * @param listener - listener object.
     */
    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * SecurePreferences editor class that encrypts values before passing them to the
     * delegate editor.
     */
    public class Editor implements SharedPreferences.Editor {

        /* Delegate editor object. */
        protected SharedPreferences.Editor delegate;

        /**
         * Ctor:
         */
        public Editor() {
            this.delegate = SecurePreferences.this.delegate.edit();
        }

        /**
         * Method to apply this changes to delegate of this SharePreferences file.
         */
        @Override
        public void apply() {
            this.delegate.apply();
        }

        /**
         * Method to commit this changes to delegate of this SharePreferences file.
         *
         * @return - true if success, false otherwise.
         */
        @Override
        public boolean commit() {
            return this.delegate.commit();
        }

        /**
         * This method is not implemented in this class.
         *
         * @throws UnsupportedOperationException
         */
        @Override
        public android.content.SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            throw new UnsupportedOperationException();
        }

        /**
         * Method to clear or erase the delegated SharePreferences file.
         *
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor clear() {
            this.delegate.clear();
            return this;
        }

        /**
         * Method to securely stored a boolean value in this SharePreference file.
         *
         * @param key   - key to store.
         * @param value - value to store.
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor putBoolean(final String key, final boolean value) {
            this.delegate.putString(key, encrypt(Boolean.toString(value)));
            return this;
        }

        /**
         * Method to securely stored a float value in this SharePreference file.
         *
         * @param key   - key to store.
         * @param value - value to store.
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor putFloat(final String key, final float value) {
            this.delegate.putString(key, encrypt(Float.toString(value)));
            return this;
        }

        /**
         * Method to securely stored a int value in this SharePreference file.
         *
         * @param key   - key to store.
         * @param value - value to store.
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor putInt(final String key, final int value) {
            this.delegate.putString(key, encrypt(Integer.toString(value)));
            return this;
        }

        /**
         * Method to securely stored a long value in this SharePreference file.
         *
         * @param key   - key to store.
         * @param value - value to store.
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor putLong(final String key, final long value) {
            this.delegate.putString(key, encrypt(Long.toString(value)));
            return this;
        }

        /**
         * Method to securely stored a string value in this SharePreference file.
         *
         * @param key   - key to store.
         * @param value - value to store.
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor putString(final String key, final String value) {
            this.delegate.putString(key, encrypt(value));
            return this;
        }

        /**
         * Method to remove a value from this SharePreference file.
         *
         * @param key - key to remove from this file.
         * @return - self for chain.
         */
        @Override
        public SecurePreferences.Editor remove(String key) {
            this.delegate.remove(key);
            return this;
        }
    };

    /**
     * Method to create an editor object that encrypts the stored values.
     *
     * @return - the editor object of this class.
     */
    @Override
    public Editor edit() {
        return new Editor();
    }
}
