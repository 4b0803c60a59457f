// Stand-in for WheelView's WheelAdapter (com.contrarywind.adapter.WheelAdapter), under the name its
// callers use: a() is getItemsCount().
package e.a.a;

public interface a<T> {
    int a();

    T getItem(int index);
}
