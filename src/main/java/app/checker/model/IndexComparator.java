/*
 * Orders LookupUserDto items by ascending index, from one shared instance; the result is the
 * difference of the two indexes.
 */
package app.checker.model;

import java.util.Comparator;

import app.checker.model.UserActionViewModel.LookupUserDto;

/**
 * 索引比较器实现类。按照 index 对数据做升序排序。
 */
public final class IndexComparator<T> implements Comparator<LookupUserDto> {
    public static final IndexComparator INSTANCE = new IndexComparator<>();

    @Override
    public int compare(LookupUserDto o1, LookupUserDto o2) {
        return o1.index - o2.index;
    }
}
