package scanapi.core;

public interface Record {

    int getStatus();

    long getTimestamp();

    /**
     * Each record carries its own AclMonitor lookup and BaseRealm header.
     */
    AclMonitor getLookup();

    BaseRealm getHeader();

    String getName();

    String getTitle();

    long getResult();
}
