/*
 * Doubly linked list of Objects that tracks head, tail and a count. NodeIterator handles point at
 * a node and act as the cursor for removeAt, peekAt and insertAfter, and getNodeAt fills a
 * caller's iterator with the node at a zero-based index. -17 means no node, -18 a null argument,
 * and -6 an empty list in removeFirst. unlink only rewires the neighbours and lowers the count, so
 * each remover fixes head and tail itself.
 */
package app.result;

import scanapi.core.Longs;

public class NodeList2 {
    private Node head = null;
    private int m_nCount = 0;
    private Node tail = null;

    protected class Node {
        Node next;
        Node prev;
        Object value;

        public Node(Object newelemment) {
            this.value = newelemment;
        }
    }

    /**
     * Cursor that returns the current node's value and steps to the next node. hasNext stays true
     * until the last value has been returned, and next must only follow a true hasNext.
     */
    public static class NodeIterator {
        private Node node = null;

        NodeIterator(Node newNode) {
            this.node = newNode;
        }

        public Object next() {
            Object retval = this.node.value;
            this.node = this.node.next;
            return retval;
        }

        public boolean hasNext() {
            if (this.node != null) {
                return true;
            }
            return false;
        }

        public NodeIterator() {
        }

        /**
         * The copy starts at the same node, so advancing one cursor leaves the other where it is.
         */
        public NodeIterator copy() {
            return new NodeIterator(this.node);
        }
    }

    /**
     * The new node becomes head; on an empty list it also becomes tail.
     */
    public long addFirst(Object pValue) {
        Node l_first = new Node(pValue);
        if (this.head != null) {
            this.head.prev = l_first;
        }
        l_first.next = this.head;
        l_first.prev = null;
        this.head = l_first;
        if (this.tail == null) {
            this.tail = this.head;
        }
        this.m_nCount++;
        return 0;
    }

    /**
     * The new node becomes tail; on an empty list it also becomes head.
     */
    public long addLast(Object pValue) {
        Node l_last = new Node(pValue);
        if (this.tail != null) {
            this.tail.next = l_last;
        }
        l_last.prev = this.tail;
        l_last.next = null;
        this.tail = l_last;
        if (this.head == null) {
            this.head = this.tail;
        }
        this.m_nCount++;
        return 0;
    }

    /**
     * head.next is still intact after unlink, because unlink rewrites only the neighbours' links,
     * so head can advance past the removed node.
     */
    public long removeFirst(Object[] ppValue) {
        if (this.head != null) {
            ppValue[0] = this.head.value;
            unlink(this.head);
            this.head = this.head.next;
            if (this.head == null) {
                this.tail = null;
            }
            return 0;
        }
        return -6;
    }

    public NodeIterator iterator() {
        return new NodeIterator(this.head);
    }

    /**
     * The iterator still points at the removed node afterwards. Removing the tail moves tail back
     * one node: removing C from A-B-C leaves tail at B.
     */
    public long removeAt(NodeIterator it, Object[] ppValue) {
        Node elemment = null;
        long lRet = -17;
        if (it != null) {
            elemment = it.node;
            lRet = 0;
        }
        if (Longs.isNonNegative(lRet)) {
            if (elemment == null) {
                return -17;
            }
            ppValue[0] = elemment.value;
            unlink(elemment);
            if (this.head == elemment) {
                this.head = elemment.next;
            }
            if (this.tail == elemment) {
                this.tail = elemment.prev;
            }
        }
        return lRet;
    }

    public long peekAt(NodeIterator it, Object[] ppValue) {
        Node elemment = null;
        long lRet = -17;
        if (it == null) {
            lRet = -17;
        } else {
            lRet = 0;
        }
        if (Longs.isNonNegative(lRet)) {
            elemment = it.node;
            if (elemment == null) {
                return -17;
            }
            ppValue[0] = elemment.value;
        }
        return lRet;
    }

    /**
     * Counts steps from head, so index 0 gives the head. An index past the end, or a negative one,
     * never matches, which leaves the iterator empty and returns -17.
     */
    public long getNodeAt(long index, NodeIterator node) {
        NodeIterator enum_ = iterator();
        long l2 = 0;
        long lRet = 0;
        if (node == null) {
            lRet = -18;
        }
        if (Longs.isNonNegative(lRet)) {
            node.node = null;
            while (true) {
                if (!enum_.hasNext()) {
                    break;
                }
                if (l2 == index) {
                    node.node = enum_.node;
                    break;
                }
                l2++;
                enum_.next();
            }
            if (node.node == null) {
                lRet = -17;
            }
        }
        return lRet;
    }

    /**
     * The new node is linked in front of the iterator's node and takes over that node's prev link.
     * Inserting X at B in A-B gives A-X-B, and if the node was head, X becomes head. tail is left
     * unchanged.
     */
    public long insertAfter(NodeIterator node, Object pValue) {
        long lRet = 0;
        if (node == null) {
            lRet = -18;
        }
        if (Longs.isNonNegative(lRet)) {
            Node l_elemment = node.node;
            Node l_new_elemment = new Node(pValue);
            if (l_elemment == null) {
                lRet = -18;
            }
            if (Longs.isNonNegative(lRet)) {
                l_new_elemment.prev = l_elemment.prev;
                if (l_new_elemment.prev != null) {
                    l_new_elemment.prev.next = l_new_elemment;
                }
                l_new_elemment.next = l_elemment;
                l_elemment.prev = l_new_elemment;
                l_new_elemment.value = pValue;
                if (this.head == l_elemment) {
                    this.head = l_new_elemment;
                }
                this.m_nCount++;
            }
        }
        return lRet;
    }

    /**
     * Joins the neighbours around the node and lowers the count; head, tail and the node's own
     * links are left for the caller.
     */
    private void unlink(Node elemment) {
        if (elemment.next != null) {
            elemment.next.prev = elemment.prev;
        }
        if (elemment.prev != null) {
            elemment.prev.next = elemment.next;
        }
        this.m_nCount--;
    }

    int size() {
        return this.m_nCount;
    }
}
