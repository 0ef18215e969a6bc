package app.result;

public class CharArrays {

    /**
     * Returns a copy of the specified array.
     *
     * @param original the array to be copied
     * @return a new array containing the copied char sequence, or {@code null} if {@code original} is {@code null}
     */
    public static char[] copyOf(char[] original) {
        if (original == null) {
            return null;
        }
        // Always allocates a new array, even when the original is empty.
        char[] copy = new char[original.length];
        for (int i = 0; i < original.length; i++) {
            copy[i] = original[i];
        }
        return copy;
    }

    /**
     * Copies the specified range of the specified array into a new array.
     *
     * @param original the array from which a range is to be copied
     * @param from     the initial index of the range to be copied, inclusive
     * @param to       the number of chars to be copied
     * @return a new array containing the specified range from the original array
     * @throws IndexOutOfBoundsException if {@code original} is {@code null} or the range lies outside the array
     */
    public static char[] copyOfRange(char[] original, int from, int to) {
        // A null source throws, unlike the other helpers here, which return null, false or
        // nothing.
        if (original == null) {
            throw new IndexOutOfBoundsException();
        }
        char[] copy = new char[to];
        // The second argument is a count, so the range is valid only when from + count fits within
        // the array.
        if (original.length < to + from || from < 0 || to < 0) {
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < to; i++) {
            copy[i] = original[i + from];
        }
        return copy;
    }

    /**
     * Returns {@code true} if two array can be regarded as being equal. In
     * other words, it returns {@code true} if the region in the dst array starting from
     * dstOffset and spanning length elements equals to the region in the src
     * array starting from srcOffset and spanning length elements.
     *
     * @param dst       the char sequence dst
     * @param dstOffset the offset in the {@code dst} array
     * @param src       the char sequence src
     * @param srcOffset the offset in the {@code src} array
     * @param length    the length of the slice starting from the offsets.
     * @return {@code true} when two array can be regarded as being equal;
     * {@code false} otherwise.
     */
    public static boolean regionMatches(char[] dst, int dstOffset,
                                        char[] src, int srcOffset,
                                        int length) {
        // Returns false instead of throwing on a null or out-of-range region; with valid offsets,
        // a zero length returns true.
        if (dst == null || src == null
                || dst.length < length + dstOffset || src.length < length + srcOffset
                || dstOffset < 0 || srcOffset < 0 || length < 0) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (dst[i + dstOffset] != src[i + srcOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if two char sequences are defined to be equal.
     *
     * @param s1 the first char array.
     * @param s2 the second char array.
     * @return true if {@code s1} equals to {@code s2}
     */
    public static boolean equalArrays(char[] s1, char[] s2) {
        // Two null arrays are not equal, and neither are a null and an empty array.
        if (s1 == null || s2 == null || s1.length != s2.length) {
            return false;
        }
        for (int i = 0; i < s1.length; i++) {
            if (s1[i] != s2[i]) {
                return false;
            }
        }
        return true;
    }

    // Sets "to" chars starting at "from" to value; does nothing if the range lies outside the array.
    public static void fill(char[] array, char value, int from, int to) {
        if (array == null) {
            return;
        }
        // An out-of-range or negative span is ignored without changing the array.
        if (array.length < to + from || from < 0 || to < 0) {
            return;
        }
        // Writes exactly "to" elements, e.g. from = 2 and to = 3 sets indices 2, 3 and 4.
        for (int i = 0; i < to; i++) {
            array[i + from] = value;
        }
    }
}
