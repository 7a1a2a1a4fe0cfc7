// Stand-in for AndroidX MutableLiveData.
package androidx.lifecycle;

public class E_2<T> extends C_2<T> {
    public E_2() {
    }

    public E_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
