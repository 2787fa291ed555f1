// Stand-in for room-rxjava2's EmptyResultSetException (androidx.room), which the served
// versions that the build can use do not carry: a query for one row found none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
