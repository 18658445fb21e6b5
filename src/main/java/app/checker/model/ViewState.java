/*
 * Set of screen states shared through StateViewModel.state. Done, Idle and Loading are singletons,
 * and ErrorState carries the exception. Only ErrorState defines value equality, so it equals
 * another ErrorState holding an equal error.
 */
package app.checker.model;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState {
    public ViewState(DefaultConstructorMarker marker) {
    }

    public ViewState() {
    }

    /**
     * There is no equals override, so a new Done() is not equal to INSTANCE; use INSTANCE so
     * identity checks hold.
     */
    public static final class Done extends ViewState {

        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }

    public static final class Idle extends ViewState {

        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends ViewState {

        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class ErrorState extends ViewState {

        public final r.h.a.a.a.u_2 error;

        public ErrorState(r.h.a.a.a.u_2 error) {
            super(null);
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ErrorState) {
                    // Objects.equals makes two ErrorStates with null errors equal.
                    if (Objects.equals(this.error, ((ErrorState) other).error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            r.h.a.a.a.u_2 error = this.error;
            // A null error maps to 0, consistent with equals treating two null errors as equal.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ERROR(exception=").append(this.error).append(")").toString();
        }
    }
}
