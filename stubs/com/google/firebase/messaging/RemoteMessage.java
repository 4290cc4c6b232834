/* Stand-in for the Firebase SDK (needs the maker's project keys; not rebuilt here): plain, does nothing. */
package com.google.firebase.messaging;

public class RemoteMessage {
}
