// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: here always a full refresh
// (every old row deleted, every current row inserted).
package io.realm;

public class OrderedCollectionChangeSet {
    private final Range[] deletions;
    private final Range[] insertions;

    OrderedCollectionChangeSet(int oldSize, int newSize) {
        deletions = oldSize == 0 ? new Range[0] : new Range[] {new Range(0, oldSize)};
        insertions = newSize == 0 ? new Range[0] : new Range[] {new Range(0, newSize)};
    }

    public Range[] getDeletionRanges() {
        return deletions;
    }

    public Range[] getInsertionRanges() {
        return insertions;
    }

    public Range[] getChangeRanges() {
        return new Range[0];
    }

    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
