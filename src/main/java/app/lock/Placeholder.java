/*
 * Public class with no fields or methods of its own.
 */
package app.lock;

public class Placeholder {
}
