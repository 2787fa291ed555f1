// Stand-in for firebase-auth (com.google.firebase.auth), which no registry serves: a user's ID
// token.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
