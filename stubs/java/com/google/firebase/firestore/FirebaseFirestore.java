// Stand-in for Firebase Firestore's FirebaseFirestore: a database handle; nothing is stored remotely.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
