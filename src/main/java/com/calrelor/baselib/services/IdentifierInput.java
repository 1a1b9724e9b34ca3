package com.calrelor.baselib.services;

/**
 * The identifier and its type sent to the data-centre lookup.
 */
class IdentifierInput {
  final String identifier;
  final String type;

  IdentifierInput(final String identifier, final String type) {
    this.identifier = identifier;
    this.type = type;
  }

  @Override public String toString() {
    return "IdentifierInput{identifier=" + identifier + ", type=" + type + "}";
  }
}
