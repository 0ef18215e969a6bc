/*
 * JSON response of an authentication call: access token, its type and the user.
 */
package com.zaldenex.zaldenex.jsonobjects;

import com.zaldenex.zaldenex.models.User;

public class Auth {
    public String access_token;
    public String token_type;
    public User user;
}
