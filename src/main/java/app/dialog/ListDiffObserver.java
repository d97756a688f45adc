/*
 * Keeps a Groupie adapter in step with an observed list of groups. For each non-null list it
 * compares the adapter's current groups with the new ones using a Myers-style middle-snake search.
 * That search splits the pair of index ranges around runs of matching items (diagonals) until no
 * range is left. The new groups are then swapped into the adapter, and the diagonals are walked
 * from the end to replay the difference as removals, insertions, moves and changes through a
 * batching callback.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.BatchingListUpdateCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import com.xwray.groupie.DiffCallback;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;

public final class ListDiffObserver<T> implements Observer {

    public final SettingsRootFragment fragment;

    public ListDiffObserver(SettingsRootFragment settingsRootFragment) {
        fragment = settingsRootFragment;
    }

    @Override
    public void onChanged(Object newGroups) {
        Collection groups = (List) newGroups;
        // A null list changes nothing, and the adapter keeps its current groups.
        if (groups != null) {
            // Replaces the adapter's groups and dispatches the computed list difference to it
            GroupAdapter adapter = fragment.adapter;
            // The copy is taken before adapter.d is cleared, so the callback still compares
            // against the old contents after the swap.
            ArrayList oldGroups = new ArrayList<>(adapter.d);
            DiffCallback callback = new DiffCallback(oldGroups, groups);
            int oldSize = callback.a;
            int newSize = callback.b;
            ArrayList diagonals = new ArrayList<>();
            ArrayList stack = new ArrayList<>();
            // The first range covers both lists whole, bounded by callback.a and callback.b.
            stack.add(new DiffUtil.Range(0, oldSize, 0, newSize));
            // The arrays are sized so that every diagonal k from -mid to mid has a slot at index
            // k+mid. Example: oldSize 3 and newSize 4 give (8)/2*2+1 = 9 slots, so mid is 4 and k
            // runs from -4 to 4.
            int max = (oldSize + newSize + 1) / 2 * 2 + 1;
            int[] forward = new int[max];
            int mid = max / 2;
            int[] backward = new int[max];
            // Ranges that yield no snake come back here and are reused as left halves.
            ArrayList rangePool = new ArrayList<>();
            while (!stack.isEmpty()) {
                DiffUtil.Range range = (DiffUtil.Range) stack.remove(stack.size() - 1);
                DiffUtil.Snake snake;
                midPoint: {
                    // A range that is empty on either side has no snake and falls through to snake
                    // = null.
                    if (range.oldSize() >= 1 && range.newSize() >= 1) {
                        int oldRangeSize = range.oldSize();
                        // Half the combined size, rounded up, bounds the edit distance each
                        // direction has to explore. Example: sizes 3 and 2 give maxD 3.
                        int maxD = (range.newSize() + oldRangeSize + 1) / 2;
                        int startIndex = 1 + mid;
                        // Seeding slot k=1 lets the first step (d=0, k=0) start at the range's
                        // beginning going forward and at its end going backward.
                        forward[startIndex] = range.oldListStart;
                        backward[startIndex] = range.oldListEnd;
                        for (int d = 0; d < maxD; d++) {
                            // When the size difference is odd, the two paths can only meet during
                            // the forward pass; when it is even, they meet in the backward pass
                            // checked below.
                            boolean checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                            int forwardDelta = range.oldSize() - range.newSize();
                            int minK = -d;
                            int k = minK;
                            while (true) {
                                if (k > d) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // At k == -d only a step down (an insertion) is possible, and at k
                                // == d only a step right (a removal). In between, the step
                                // continues from whichever neighbouring diagonal reached further.
                                if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                    startX = forward[k - 1 + mid];
                                    x = startX + 1;
                                } else {
                                    startX = forward[k + 1 + mid];
                                    x = startX;
                                }
                                int newListStart = range.newListStart;
                                // y follows from k = x - y in range-local coordinates. Example:
                                // both starts 0, x=2, k=1 gives y=1.
                                int y = x - range.oldListStart + newListStart - k;
                                // The snake starts just before its single edit step: after a down
                                // step y was one smaller, and after a right step startX already
                                // holds the earlier x.
                                int startY = d != 0 && x == startX ? y - 1 : y;
                                // Follow the diagonal while the items match
                                for (; x < range.oldListEnd && y < range.newListEnd && callback.areItemsTheSame(x, y); x++, y++) {}
                                forward[k + mid] = x;
                                if (checkInForward) {
                                    // The forward diagonal k corresponds to backward diagonal
                                    // delta - k. The paths overlap only on a backward diagonal
                                    // filled in the previous round (-d+1 to d-1) that has already
                                    // reached x or less.
                                    int backwardK = forwardDelta - k;
                                    if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                        snake = new DiffUtil.Snake();
                                        snake.startX = startX;
                                        snake.startY = startY;
                                        snake.endX = x;
                                        snake.endY = y;
                                        snake.reverse = false;
                                        break;
                                    }
                                }
                                // Only diagonals of the same parity as d can be reached in d
                                // steps, hence the step of 2.
                                k += 2;
                            }
                            if (snake != null) {
                                break midPoint;
                            }
                            boolean checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                            int backwardDelta = range.oldSize() - range.newSize();
                            int backK = minK;
                            while (true) {
                                if (backK > d) {
                                    snake = null;
                                    break;
                                }
                                int endX;
                                int x;
                                if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                    endX = backward[backK - 1 + mid];
                                    x = endX - 1;
                                } else {
                                    endX = backward[backK + 1 + mid];
                                    x = endX;
                                }
                                // The backward y is measured from the range ends. Example:
                                // oldListEnd 5, newListEnd 4, x=3, backK=0 give y = 4 - (5-3-0) =
                                // 2.
                                int y = range.newListEnd - (range.oldListEnd - x - backK);
                                int endY;
                                if (d != 0 && x == endX) {
                                    endY = y + 1;
                                } else {
                                    endY = y;
                                }
                                int previousX;
                                int previousY;
                                // Follow the diagonal backwards while the items match
                                for (; x > range.oldListStart && y > range.newListStart; x = previousX, y = previousY) {
                                    previousX = x - 1;
                                    previousY = y - 1;
                                    if (!callback.areItemsTheSame(previousX, previousY)) {
                                        break;
                                    }
                                }
                                backward[backK + mid] = x;
                                int forwardK;
                                // A backward overlap is checked only when the size difference is
                                // even, on forward diagonals filled this round (-d to d) that have
                                // reached at least x.
                                if (!checkInBackward || (forwardK = backwardDelta - backK) < minK || forwardK > d
                                        || forward[forwardK + mid] < x) {
                                    backK += 2;
                                    continue;
                                }
                                // A reverse snake has its matching run first and its edit step at
                                // the end.
                                snake = new DiffUtil.Snake();
                                snake.startX = x;
                                snake.startY = y;
                                snake.endX = endX;
                                snake.endY = endY;
                                snake.reverse = true;
                                break;
                            }
                            if (snake != null) {
                                break midPoint;
                            }
                        }
                    }
                    snake = null;
                }
                if (snake != null) {
                    // A snake without a matching run adds no diagonal but still splits the range.
                    if (snake.diagonalSize() > 0) {
                        int endY = snake.endY;
                        int startY = snake.startY;
                        int ySize = endY - startY;
                        int endX = snake.endX;
                        int startX = snake.startX;
                        int xSize = endX - startX;
                        DiffUtil.Diagonal diagonal;
                        // Unequal sizes mean the snake contains one edit step. A forward snake has
                        // that step first, so the diagonal starts one further along the longer
                        // axis; a reverse snake keeps its start. Example: forward snake from (1,1)
                        // to (3,4) has ySize 3 > xSize 2, so the diagonal starts at (1,2).
                        if (ySize != xSize) {
                            if (snake.reverse) {
                                diagonal = new DiffUtil.Diagonal(startX, startY, snake.diagonalSize());
                            } else {
                                if (ySize > xSize) {
                                    startY++;
                                } else {
                                    startX++;
                                }
                                diagonal = new DiffUtil.Diagonal(startX, startY, snake.diagonalSize());
                            }
                        } else {
                            diagonal = new DiffUtil.Diagonal(startX, startY, xSize);
                        }
                        diagonals.add(diagonal);
                    }
                    // The left part runs from the range start up to the snake start, and a pooled
                    // range is reused for it when one is available.
                    DiffUtil.Range left;
                    if (rangePool.isEmpty()) {
                        left = new DiffUtil.Range();
                    } else {
                        left = (DiffUtil.Range) rangePool.remove(rangePool.size() - 1);
                    }
                    left.oldListStart = range.oldListStart;
                    left.newListStart = range.newListStart;
                    left.oldListEnd = snake.startX;
                    left.newListEnd = snake.startY;
                    stack.add(left);
                    // The popped range becomes the right part, from the snake end to the range
                    // end, and is pushed last so it is processed next.
                    range.oldListEnd = range.oldListEnd;
                    range.newListEnd = range.newListEnd;
                    range.oldListStart = snake.endX;
                    range.newListStart = snake.endY;
                    stack.add(range);
                } else {
                    // A range with no snake holds no matches and goes back to the pool.
                    rangePool.add(range);
                }
            }
            // Sorting puts the diagonals in position order, so the dispatch loop can walk them
            // from the last one backwards.
            Collections.sort(diagonals, DiffUtil.DIAGONAL_COMPARATOR);
            DiffUtil.DiffResult result = new DiffUtil.DiffResult(callback, diagonals, forward, backward, true);
            // The adapter stops observing the old groups before adapter.d is cleared, and it
            // observes the new groups before any notification is sent.
            for (Iterator iterator = adapter.d.iterator(); iterator.hasNext();) {
                Group group = (Group) iterator.next();
                group.unregisterGroupDataObserver(adapter);
            }
            adapter.d.clear();
            adapter.d.addAll(groups);
            for (Group group : (Collection<Group>) groups) {
                group.registerGroupDataObserver(adapter);
            }
            // adapter.h is wrapped unless it is already batching, so consecutive events of the
            // same kind are merged.
            w5.a_2 listUpdateCallback = adapter.h;
            BatchingListUpdateCallback batchingCallback;
            if (listUpdateCallback instanceof BatchingListUpdateCallback) {
                batchingCallback = (BatchingListUpdateCallback) listUpdateCallback;
            } else {
                batchingCallback = new BatchingListUpdateCallback(listUpdateCallback);
            }
            // currentListSize follows the list's size as events are applied. postponedUpdates
            // holds moves whose other end has not been reached yet.
            int currentListSize = result.mOldListSize;
            ArrayDeque<DiffUtil.PostponedUpdate> postponedUpdates = new ArrayDeque<>();
            int posX = result.mOldListSize;
            int posY = result.mNewListSize;
            // Walking from the end means every event touches only positions at or after posX, so
            // items not yet visited keep their indices.
            for (int diagonalIndex = result.mDiagonals.size() - 1; diagonalIndex >= 0; diagonalIndex--) {
                DiffUtil.Diagonal diagonal = result.mDiagonals.get(diagonalIndex);
                int diagonalX = diagonal.x;
                int size = diagonal.size;
                int endX = diagonalX + size;
                int endY = diagonal.y + size;
                // Old items between the end of this diagonal and posX are outside the matched run,
                // so each is removed unless it is flagged as moved.
                while (posX > endX) {
                    posX--;
                    int status = result.mOldItemStatuses[posX];
                    // Bits 4 and 8 flag a move, and the bits above the low four hold the item's
                    // position in the other list.
                    if ((status & 0xc) != 0) {
                        int newPosition = status >> 4;
                        DiffUtil.PostponedUpdate update = DiffUtil.DiffResult.getPostponedUpdate(postponedUpdates,
                                newPosition, false);
                        if (update != null) {
                            // The postponed entry stores its distance from the list end, which
                            // lower-position events do not shift. currentListSize - currentPos - 1
                            // turns that distance back into an index.
                            int updatedNewPosition = currentListSize - update.currentPos - 1;
                            batchingCallback.onMoved(posX, updatedNewPosition);
                            if ((status & 4) != 0) {
                                result.mCallback.getChangePayload(posX, newPosition);
                                batchingCallback.onChanged(updatedNewPosition, 1, null);
                            }
                            continue;
                        }
                        // The new end of this move has not been seen yet, so the old end is stored
                        // as a distance from the end of the current list.
                        postponedUpdates.add(new DiffUtil.PostponedUpdate(posX, currentListSize - posX - 1, true));
                        continue;
                    }
                    batchingCallback.onRemoved(posX, 1);
                    currentListSize--;
                }
                // New items after the end of this diagonal are inserted at posX unless they are
                // flagged as moved.
                while (posY > endY) {
                    posY--;
                    int status = result.mNewItemStatuses[posY];
                    if ((status & 0xc) != 0) {
                        int oldPosition = status >> 4;
                        DiffUtil.PostponedUpdate update = DiffUtil.DiffResult.getPostponedUpdate(postponedUpdates,
                                oldPosition, true);
                        if (update == null) {
                            postponedUpdates.add(new DiffUtil.PostponedUpdate(posY, currentListSize - posX, false));
                            continue;
                        }
                        // The old end was postponed, so its current index is recovered from its
                        // stored distance to the end.
                        batchingCallback.onMoved(currentListSize - update.currentPos - 1, posX);
                        if ((status & 4) != 0) {
                            result.mCallback.getChangePayload(oldPosition, posY);
                            batchingCallback.onChanged(posX, 1, null);
                        }
                        continue;
                    }
                    batchingCallback.onInserted(posX, 1);
                    currentListSize++;
                }
                int matchX = diagonal.x;
                int matchY = diagonal.y;
                for (int i = 0; i < diagonal.size; i++) {
                    // Matched items whose low four flag bits equal 2 get onChanged at matchX.
                    // Everything before matchX is still untouched, so matchX is still that item's
                    // index.
                    if ((result.mOldItemStatuses[matchX] & 0xf) == 2) {
                        result.mCallback.getChangePayload(matchX, matchY);
                        batchingCallback.onChanged(matchX, 1, null);
                    }
                    matchX++;
                    matchY++;
                }
                // The gap handled for the next diagonal ends where this diagonal starts.
                posX = diagonal.x;
                posY = diagonal.y;
            }
            // This flushes the last pending batched event, which would otherwise never reach
            // adapter.h.
            batchingCallback.dispatchLastEvent();
        }
    }
}
