package androidx.databinding;

/**
 * App-provided by data binding (normally generated): the component handed to bindings. No
 * binding adapter here needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
