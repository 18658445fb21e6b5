package app.shared.contracts;

/**
 * 标记接口。
 */
public interface Marker {

}
