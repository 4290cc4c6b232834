/*
 * Empty final class whose only content is its implementation of D1.a_2.
 */
package app.auth;

public final class AuthNoOptions implements D1.a_2 {
}
