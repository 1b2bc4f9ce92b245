/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): an entity with its index letter and pinyin. */
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    private final T data;
    private final String index;
    private final String pinyin;
    private final int originalPosition;

    EntityWrapper(T data, String index, String pinyin, int originalPosition) {
        this.data = data;
        this.index = index;
        this.pinyin = pinyin;
        this.originalPosition = originalPosition;
    }

    public T getData() {
        return data;
    }

    /** "A" to "Z", or "#" when the name does not start with a letter or a Chinese character. */
    public String getIndex() {
        return index;
    }

    public String getPinyin() {
        return pinyin;
    }

    /** Position of the entity in the list given to setDatas. */
    public int getOriginalPosition() {
        return originalPosition;
    }
}
