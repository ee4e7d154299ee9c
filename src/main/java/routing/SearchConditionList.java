/*
 * A route search condition made of an ordered, serializable list of integer values.
 */
package routing;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 経路探索の条件値の並び.
 */
public class SearchConditionList implements SearchCondition, Serializable {
    public final ArrayList<Integer> values = new ArrayList<>();
}
