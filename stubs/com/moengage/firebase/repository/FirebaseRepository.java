// Stand-in for the MoEngage Firebase module's FirebaseRepository (com.moengage.firebase.repository),
// which no registry serves: the push token state, read from and written to a token repository.
package com.moengage.firebase.repository;

import com.moengage.firebase.token.TokenRepository;

public class FirebaseRepository {
    private final TokenRepository localRepository;

    public FirebaseRepository(TokenRepository localRepository) {
        this.localRepository = localRepository;
    }

    public boolean isTokenSent() {
        return localRepository.isTokenSent();
    }

    public String getToken() {
        return localRepository.getToken();
    }

    public void setToken(String token) {
        localRepository.setToken(token);
    }
}
