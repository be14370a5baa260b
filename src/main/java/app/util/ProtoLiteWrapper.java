/*
 * Binds a message's default instance to the parser it reports for MethodType.GET_PARSER, failing
 * with the given message if the instance is null. parserCache is a static ThreadLocal, so each
 * thread sees its own value.
 */
package app.util;

public final class ProtoLiteWrapper implements ProtoLite {
  public static final ThreadLocal parserCache = new ThreadLocal<>();
  public final MessageDescriptor defaultInstance;
  public final MessageParser parser;
  public final int memoizedHashCode;

  public ProtoLiteWrapper(DefaultInstance defaultInstance) {
    this.memoizedHashCode = -1;
    Base64Util.checkNotNull(defaultInstance, "defaultInstance cannot be null");
    this.defaultInstance = defaultInstance;
    this.parser = (MessageParser) defaultInstance.getParser(MethodType.GET_PARSER);
  }

}
