package com.zaldenex.zaldenex.core;

/**
 * The signed-in session: the API token and the ids of the user, company and site, kept in the
 * {@link SessionDataStore} so that every instance and process sees the same values.
 */
public class Session {
    private final SessionDataStore sessionDataStore;

    public Session(SessionDataStore sessionDataStore) {
        this.sessionDataStore = sessionDataStore;
    }

    public String getTokenId() {
        return sessionDataStore.getString(SessionDataStore.tokenId, null);
    }

    public void setTokenId(String tokenId) {
        sessionDataStore.put(SessionDataStore.tokenId, tokenId);
    }

    public String getStoreId() {
        return sessionDataStore.getString(SessionDataStore.storeId, null);
    }

    public void setStoreId(String storeId) {
        sessionDataStore.put(SessionDataStore.storeId, storeId);
    }

    public String getUserId() {
        return sessionDataStore.getString(SessionDataStore.userId, null);
    }

    public void setUserId(String userId) {
        sessionDataStore.put(SessionDataStore.userId, userId);
    }

    public String getCompanyId() {
        return sessionDataStore.getString(SessionDataStore.companyId, null);
    }

    public void setCompanyId(String companyId) {
        sessionDataStore.put(SessionDataStore.companyId, companyId);
    }
}
