package app.result;

/** One symbology's setting: its id, its group and whether it is enabled (1) or not (0). */
public class SymbologyInfo {
    public int id;
    public int group;
    public int enabled;
}
