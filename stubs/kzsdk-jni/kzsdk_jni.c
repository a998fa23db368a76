/* Stand-in for the missing libkzsdk-jni.so: KZSDKJniPlugin.readProperty(key) returns the value of key from a local
 * settings file (Java-properties style: key=value lines, # or ! comments, no escapes or continuation lines).
 * File: system property kzsdk.settings, else env KZSDK_SETTINGS, else stubs/kzsdk-jni/kzsdk.properties (working dir).
 * It holds no real values and decodes nothing. */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_SETTINGS "stubs/kzsdk-jni/kzsdk.properties"

static char *settings_path(JNIEnv *env) {
    const char *path = NULL;
    char *result;
    jstring value = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                          "(Ljava/lang/String;)Ljava/lang/String;");
        jstring name = (*env)->NewStringUTF(env, "kzsdk.settings");
        if (getProperty != NULL && name != NULL)
            value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        value = NULL;
    }
    if (value != NULL) path = (*env)->GetStringUTFChars(env, value, NULL);
    if (path == NULL || *path == '\0') {
        if (path != NULL) (*env)->ReleaseStringUTFChars(env, value, path);
        path = NULL;
        value = NULL;
    }
    if (path == NULL) path = getenv("KZSDK_SETTINGS");
    if (path == NULL || *path == '\0') path = DEFAULT_SETTINGS;
    result = strdup(path);
    if (value != NULL) (*env)->ReleaseStringUTFChars(env, value, path);
    return result;
}

static char *trim(char *s) {
    char *end;
    while (*s == ' ' || *s == '\t') s++;
    end = s + strlen(s);
    while (end > s && (end[-1] == ' ' || end[-1] == '\t' || end[-1] == '\r' || end[-1] == '\n')) *--end = '\0';
    return s;
}

JNIEXPORT void JNICALL Java_com_obraro_KZSDKJniPlugin_nativeInit(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

JNIEXPORT jstring JNICALL Java_com_obraro_KZSDKJniPlugin_readProperty(JNIEnv *env, jclass clazz, jstring property) {
    const char *key;
    char *path, *line = NULL;
    size_t capacity = 0;
    FILE *file;
    jstring result = NULL;
    (void) clazz;
    if (property == NULL) return NULL;
    path = settings_path(env);
    file = path != NULL ? fopen(path, "r") : NULL;
    free(path);
    if (file == NULL) return NULL;
    key = (*env)->GetStringUTFChars(env, property, NULL);
    while (key != NULL && result == NULL && getline(&line, &capacity, file) != -1) {
        char *entry = trim(line), *separator;
        if (*entry == '\0' || *entry == '#' || *entry == '!') continue;
        separator = strpbrk(entry, "=:");
        if (separator == NULL) continue;
        *separator = '\0';
        if (strcmp(trim(entry), key) == 0) result = (*env)->NewStringUTF(env, trim(separator + 1));
    }
    free(line);
    fclose(file);
    if (key != NULL) (*env)->ReleaseStringUTFChars(env, property, key);
    return result;
}
