/*
 * Describes one failed validation as a message, the kind of failure and the type string of the
 * constraint that failed. The kind is a closed visitor: each Type subclass overrides exactly one
 * case method to call back with its payload, and all others stay no-ops. A caller passes a
 * callback to each case method it handles, and only the one matching the instance's kind fires.
 * makeInput builds the common string kind that carries the rejected input.
 */
package com.calrelor.nre.data.constraint;

import java.util.List;
import java.util.Set;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ConstraintError {

    // One-method callback used by the case methods that pass a payload.
    interface Consumer<T> {
        void accept(T t);
    }

    // Shorthand for an error whose kind is a StringType holding the rejected input;
    // StringConstraintHelper depends on that class to merge errors.
    static ConstraintError makeInput(String message, String input, String constraintType) {
        return make(message, Type.string(input), constraintType);
    }

    // The anonymous instance captures its three arguments as given; none is checked for null.
    static ConstraintError make(String message, Type type, String constraintType) {
        return new ConstraintError() {
            @Override public String getMessage() {
                return message;
            }

            @Override public Type getType() {
                return type;
            }

            @Override public String getConstraintType() {
                return constraintType;
            }
        };
    }

    String getMessage();

    Type getType();

    String getConstraintType();

    abstract class Type {
        /**
         * Private, so direct subclasses can only be declared inside ConstraintError; the factories
         * below and StringType are those declared here.
         */
        private Type() {}

        /**
         * Default no-ops: calling a case that does not match the instance's kind does nothing, so
         * callbacks for other kinds never run.
         */
        public void caseRequired(Runnable ifType) {}
        public void caseRequiredList(Consumer<Set<Integer>> ifType) {}
        public void caseString(Consumer<String> ifType) {}
        public void caseStringList(Consumer<List<String>> ifType) {}
        public void caseSelectedOtherAsChoice(Runnable ifType) {}
        public void caseIncomplete(Runnable ifType) {}
        public void caseChoiceCount(Runnable ifType) {}
        public void caseLogic(Runnable ifType) {}

        public static Type required() {
            return new Type() {
                @Override public void caseRequired(Runnable ifType) {
                    ifType.run();
                }
            };
        }

        /**
         * positions is handed to the callback as given, not copied.
         */
        public static Type requiredList(Set<Integer> positions) {
            return new Type() {
                @Override public void caseRequiredList(Consumer<Set<Integer>> ifType) {
                    ifType.accept(positions);
                }
            };
        }

        /**
         * The only factory returning a named class instead of an anonymous one, so callers can
         * test instanceof StringType and read its string field directly.
         */
        public static Type string(String string) {
            return new StringType(string);
        }

        public static Type stringList(List<String> string) {
            return new Type() {
                @Override public void caseStringList(Consumer<List<String>> ifType) {
                    ifType.accept(string);
                }
            };
        }

        public static Type selectedOtherAsChoice() {
            return new Type() {
                @Override public void caseSelectedOtherAsChoice(Runnable ifType) {
                    ifType.run();
                }
            };
        }

        public static Type incomplete() {
            return new Type() {
                @Override public void caseIncomplete(Runnable ifType) {
                    ifType.run();
                }
            };
        }

        public static Type choiceCount() {
            return new Type() {
                @Override public void caseChoiceCount(Runnable ifType) {
                    ifType.run();
                }
            };
        }

        public static Type logic() {
            return new Type() {
                @Override public void caseLogic(Runnable ifType) {
                    ifType.run();
                }
            };
        }
    }

    // Public, with a public field and constructor, so the payload can be read without a callback;
    // StringConstraintHelper merges errors of this kind.
    class StringType extends Type {
        public final String string;

        public StringType(String string) {
            this.string = string;
        }

        @Override public void caseString(Consumer<String> ifType) {
            ifType.accept(string);
        }
    }
}
