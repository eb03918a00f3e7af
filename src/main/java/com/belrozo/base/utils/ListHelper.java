/*
 * Null-safe emptiness checks for lists, plus two helpers: filterList removes from source, in
 * place, each element that the caller's ICompare matches against any element of target, and
 * getRandom returns one element at random.
 */
package com.belrozo.base.utils;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ListHelper {

    public static boolean isNotNull(List<?> list) {
        return !(list == null || list.isEmpty());
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }


    public interface ICompare<T> {
        boolean compare(T e1, T e2);
    }

    /**
     * 过滤集合source 中的 集合target 对象
     */
    public static <T> void filterList(List<T> source, List<T> target, ICompare<T> compare) {

        if (isNullOrEmpty(source) || isNullOrEmpty(target)) {
            return;
        }

        if (compare == null) {
            return;
        }

        // Removing through the iterator lets elements go during the walk; source must be a list
        // that supports removal.
        Iterator<T> iterator = source.iterator();
        while (iterator.hasNext()) {
            T e = iterator.next();
            for (T i : target) {
                if (compare.compare(e, i)) {
                    iterator.remove();
                    // The element is already gone, so checking further targets would be useless.
                    break;
                }
            }
        }
    }

    /**
     * 随机从list中获取一个元素
     */
    public static <T> T getRandom(List<T> list) {
        if (isNullOrEmpty(list)) {
            return null;
        }
        // The remainder lies between -(size-1) and size-1, and abs makes it a valid index: nextInt
        // -7 with size 3 gives -1, then index 1.
        return list.get(Math.abs(new Random().nextInt() % list.size()));
    }

}
