package net.symenia.rinneganaddon.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * forEach runs over a snapshot, so entries may be removed while it runs.
 */
public class ConcurrentList<T> extends CopyOnWriteArrayList<T> {
}
