// Stand-in for Play Billing's immutable list.
package b3;

import java.util.AbstractList;

public class h extends AbstractList<Object> {
    private final Object[] items;

    h(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
