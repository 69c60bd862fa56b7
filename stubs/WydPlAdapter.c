/*
 * Stand-in for the game's native library WydPlAdapter: each callback from a bridge is
 * written as one line "<cppObjAddr> <methodName> <params>" to stderr.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_wyd_adapter_WydExtenderBase_callbackByMethodName(
        JNIEnv *env, jobject self, jlong cppObjAddr, jstring methodName, jstring params)
{
    const char *method = (*env)->GetStringUTFChars(env, methodName, NULL);
    const char *text = (*env)->GetStringUTFChars(env, params, NULL);
    fprintf(stderr, "%lld %s %s\n", (long long) cppObjAddr, method, text);
    fflush(stderr);
    (*env)->ReleaseStringUTFChars(env, methodName, method);
    (*env)->ReleaseStringUTFChars(env, params, text);
}
