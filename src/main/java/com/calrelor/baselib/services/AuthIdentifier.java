/*
 * Names six identifier kinds, each paired with a snake_case string kept in the package-visible
 * type field.
 */
package com.calrelor.baselib.services;

enum AuthIdentifier {
  Username("username"),
  FacebookToken("facebook_token"),
  GoogleToken("google_token"),
  MicrosoftToken("microsoft_token"),
  LinkedinToken("linkedin_token"),
  SsoEnabledEmail("sso_enabled_email");

  String type;

  AuthIdentifier(final String type) {
    this.type = type;
  }
}
