package core.data;

/** AndroidX's LiveData observer under the renamed library name the callers use. */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
