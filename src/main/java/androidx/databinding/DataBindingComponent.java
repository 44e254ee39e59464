package androidx.databinding;

/**
 * The component the data-binding compiler writes for every app: one getter per class that holds
 * instance binding adapters. The app's layouts use none, so it declares no members; the runtime
 * and the binding classes only pass it through.
 */
public interface DataBindingComponent {
}
