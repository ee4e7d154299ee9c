package routing;

/**
 * 経路探索の条件.
 */
public interface SearchCondition {
}
