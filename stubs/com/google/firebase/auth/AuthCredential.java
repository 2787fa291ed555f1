// Stand-in for firebase-auth (com.google.firebase.auth), which no registry serves: a credential
// offered for sign-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
