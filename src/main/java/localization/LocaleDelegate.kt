package localization

class LocaleDelegate(val id: Int)
