package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for push messaging (no push service here): it remembers the subscribed topics. */
public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  public final Set<String> topics = new LinkedHashSet<>();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /**
   * Records the topic at once and returns nothing. In Firebase Messaging, subscribeToTopic returns
   * a Task that completes once the server subscription does.
   */
  public void subscribeToTopic(String topic) {
    topics.add(topic);
  }
}
