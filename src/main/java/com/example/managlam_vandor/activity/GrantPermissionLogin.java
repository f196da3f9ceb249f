package com.example.managlam_vandor.activity;

/**
 * GrantPermission after login: it opens DasboardMain.
 */
public class GrantPermissionLogin extends GrantPermission {
    @Override
    protected Class<?> next_screen() {
        return DasboardMain.class;
    }
}
