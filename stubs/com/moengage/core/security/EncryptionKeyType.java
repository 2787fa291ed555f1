// Stand-in for the MoEngage SDK's EncryptionKeyType (com.moengage.core.security), which no
// registry serves.
package com.moengage.core.security;

public enum EncryptionKeyType {
    DEFAULT
}
