/*
 * Stand-in for native-lib, the JNI library that ApiKeyStore loads, written from its caller
 * (ApiKeyStore.tokenFromJNI(t, mode, environment)). It holds no keys and decodes nothing: it answers
 * each token from a settings file of local values (key=value lines, # comments) named by the system
 * property apikeys.file, else by the environment variable APIKEYS_FILE. Keys tried in order:
 * token.<t>.<mode>.<environment>, token.<t>.<mode>, token.<t>. A missing file or key throws
 * IllegalStateException. Built by the pom (gcc against the JDK's JNI headers) into target/native.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring fail(JNIEnv *env, const char *message, const char *detail) {
    char text[4200];
    snprintf(text, sizeof text, "native-lib stand-in: %s%s", message, detail);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), text);
    return NULL;
}

/* copies the value of key into out and returns 1, or returns 0 */
static int lookup(FILE *file, const char *key, char *out, size_t size) {
    char line[1024];
    size_t length = strlen(key);
    rewind(file);
    while (fgets(line, sizeof line, file)) {
        char *p = line + strspn(line, " \t");
        if (strncmp(p, key, length) != 0) continue;
        p += length;
        p += strspn(p, " \t");
        if (*p != '=') continue;
        p += 1 + strspn(p + 1, " \t");
        size_t end = strcspn(p, "\r\n");
        while (end > 0 && (p[end - 1] == ' ' || p[end - 1] == '\t')) end--;
        p[end] = 0;
        snprintf(out, size, "%s", p);
        return 1;
    }
    return 0;
}

/* the second parameter is unused, so this fits a static or an instance native method */
JNIEXPORT jstring JNICALL
Java_com_calrelor_anywhere_application_ApiKeyStore_tokenFromJNI(JNIEnv *env, jobject self,
                                                                jint t, jint mode, jint environment) {
    (void) self;
    char path[4096] = "";
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring property = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
                                                               (*env)->NewStringUTF(env, "apikeys.file"));
    if (property != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, property, NULL);
        snprintf(path, sizeof path, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, property, chars);
    } else if (getenv("APIKEYS_FILE") != NULL) {
        snprintf(path, sizeof path, "%s", getenv("APIKEYS_FILE"));
    }
    if (path[0] == 0) return fail(env, "set -Dapikeys.file or APIKEYS_FILE", "");

    FILE *file = fopen(path, "r");
    if (file == NULL) return fail(env, "cannot read ", path);
    char keys[3][64], value[1024];
    snprintf(keys[0], sizeof keys[0], "token.%d.%d.%d", (int) t, (int) mode, (int) environment);
    snprintf(keys[1], sizeof keys[1], "token.%d.%d", (int) t, (int) mode);
    snprintf(keys[2], sizeof keys[2], "token.%d", (int) t);
    for (int i = 0; i < 3; i++) {
        if (lookup(file, keys[i], value, sizeof value)) {
            fclose(file);
            return (*env)->NewStringUTF(env, value);
        }
    }
    fclose(file);
    return fail(env, "no value in the settings file for ", keys[0]);
}
