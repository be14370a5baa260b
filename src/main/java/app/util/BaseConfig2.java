package app.util;

public class BaseConfig2 {
}
