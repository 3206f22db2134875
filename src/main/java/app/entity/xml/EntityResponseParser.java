/*
 * Turns a streamed XML reply into ParsedEntity objects grouped by EntityType, along with error
 * responses and an authorization flag. parse walks pull-parser events and sends start tags to
 * startElement, end tags to endElement and text to appendText. These handlers share mutable state:
 * the current entity type and field map, a text buffer, a DateBuilder for nested date parts, and a
 * single saved slot used while inside a flags element. Entities are filed by addEntity, through a
 * ParsedEntityFactory when one is set, and are read back through the EntityResults methods. parse
 * does not call reset itself.
 */
package app.entity.xml;

import E6.k_2;

import H6.m_2;

import app.di.ComponentRegistry;

import app.model2.ApiError;

import app.network.request.AttachmentControllerInjector;

import com.oracle.openair.mobile.EntityType;

import app.sync.mobile.EntitySyncHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.DateUtils;

import kotlin.Pair;
import k6.r_2;

import kotlin.collections.IntIterator;
import l6.N_2;
import l6.s_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.n_2;

public final class EntityResponseParser implements EntityResults, StreamParser {
  /**
   * Command element names. At a start tag their status attribute is checked, and at an end tag
   * each one advances entityIndex and may file a pending entity.
   */
  private static final List<String> knownElements;
  public static final Companion Companion = new Companion(null/* null */);

  /**
   * Assembles a date from the children of a Date element. The Date start tag begins collecting and
   * resets parts, each part element captures its own text, and the Date end tag turns the parts
   * into a string formatted by DateUtils.formatDateAsDb. Every method returns whether it consumed
   * the event, so the parser can fall through to its own handling.
   */
  private static final class DateBuilder {
    /**
     * True only between a Date start tag and its end tag. While it is set, the parser's appendText
     * routes all text here.
     */
    private boolean collecting;
    private String date;
    /**
     * Its key set decides which element names startElement and setElementValue claim, even when
     * those elements appear outside a Date.
     */
    private Map<String, String> parts;
    /**
     * Text of the current part. It is set to "" when a part element starts and is joined across
     * several text events.
     */
    private String text;
    private String timeZone;

    public DateBuilder(){
     super();
      // Parts must exist before the first event, because both element handlers check its keys even
      // before any Date element has appeared.
      this.parts = defaultParts();
    }

    private final Map<String, String> defaultParts() {
      return N_2.j(r_2.a("year", ""), r_2.a("month", ""), r_2.a("day", ""), r_2.a("hour", ""), r_2.a("minute", ""), r_2.a("second", ""), r_2.a("timezone", ""));
    }

    /**
     * Reads each part through m_2.k and uses 0 when the part or its value is missing, then builds
     * a GregorianCalendar in the default time zone. The timezone part is only stored in timeZone
     * and does not shift the resulting instant.
     */
    private final String buildDate() {
      String part = this.parts.get("year");
      Number n = part != null ? m_2.k(part) : null;
      int year = n != null ? n.intValue() : 0;
      String part2 = this.parts.get("month");
      Number n2 = part2 != null ? m_2.k(part2) : null;
      // Calendar months are zero-based
      int month = (n2 != null ? n2.intValue() : 0) - 1;
      String part3 = this.parts.get("day");
      Number n3 = part3 != null ? m_2.k(part3) : null;
      int day = n3 != null ? n3.intValue() : 0;
      String part4 = this.parts.get("hour");
      Number n4 = part4 != null ? m_2.k(part4) : null;
      int hour = n4 != null ? n4.intValue() : 0;
      String part5 = this.parts.get("minute");
      Number n5 = part5 != null ? m_2.k(part5) : null;
      int minute = n5 != null ? n5.intValue() : 0;
      String part6 = this.parts.get("second");
      Number n6 = part6 != null ? m_2.k(part6) : null;
      int second = n6 != null ? n6.intValue() : 0;
      // Because month was shifted by one, an absent month shows as -1 here. Year 0, month -1 and
      // day 0 together mean no date, so "" is returned and timeZone is left untouched.
      if (year == 0 && month == -1 && day == 0) {
        return "";
      }
      String part7 = this.parts.get("timezone");
      if (part7 == null) {
        part7 = "0";
      }
      this.timeZone = part7;
      Date time = new GregorianCalendar(year, month, day, hour, minute, second).getTime();
      n_2.j(time, "getTime(...)");
      return DateUtils.formatDateAsDb(time);
    }

    /**
     * Handles an end tag. On Date it stores the built date and stops collecting; on a part name it
     * stores the collected text under that part. Any other name returns false, so endElement tries
     * its next handler.
     */
    public final boolean setElementValue(String element) {
      n_2.k(element, "element");
      if (n_2.f(element, "Date")) {
        this.date = buildDate();
        this.collecting = false;
        return true;
      }
      if (!this.parts.containsKey(element)) {
        return false;
      }
      Map<String, String> map = this.parts;
      String str = this.text;
      n_2.h(str);
      map.put(element, str);
      return true;
    }

    public final String getDate() {
      return this.date;
    }

    public final String getTimeZone() {
      return this.timeZone;
    }

    /**
     * Returns false when not collecting, so the parser uses its own buffers instead. Text that is
     * still null is replaced by the value; otherwise the value is appended.
     */
    public final boolean appendText(String value) {
      n_2.k(value, "value");
      if (!this.collecting) {
        return false;
      }
      String str2 = this.text;
      if (str2 == null) {
        this.text = value;
        return true;
      }
      this.text = str2 + value;
      return true;
    }

    public final void setDate(String str) {
      this.date = str;
    }

    public final void setTimeZone(String str) {
      this.timeZone = str;
    }

    /**
     * On Date it drops the previous date, starts collecting and begins with fresh parts, so values
     * from an earlier date cannot leak in. On a part name it resets text so the part holds only
     * its own content.
     */
    public final boolean startElement(String element) {
      n_2.k(element, "element");
      if (n_2.f(element, "Date")) {
        this.date = null;
        this.collecting = true;
        this.parts = defaultParts();
        return true;
      }
      if (!this.parts.containsKey(element)) {
        return false;
      }
      this.text = "";
      return true;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Companion() {
    }
  }

  static {
      knownElements = s_2.p("Read", "Time", "Whoami", "Version", "Add", "Modify", "Delete", "RemoteAuth", "Reject", "Approve", "Submit");
  }


  /**
   * When null, addEntity files entities that carry only their data and no request command.
   */
  private ParsedEntityFactory factory;

  /**
   * Position of the current command within a response. It is reset to 0 by each response start tag
   * and advanced after each known element closes; for example, the second Read in a response gets
   * index 1.
   */
  private int entityIndex;
  /**
   * Receives currentResponse when a response element closes while an error is set;
   * getPendingResponse and hasResult read it.
   */
  private ApiError pendingResponse;
  /**
   * Error built from the latest non-"0" status attribute. The next filed command entity or the
   * response end tag consumes it.
   */
  private ApiError currentResponse;
  /**
   * During a parse it only ever turns true, through needsLogin or a positive Auth status; reset
   * sets it back to false.
   */
  private boolean authorized;
  private Integer authStatus;
  private Exception error;
  /**
   * Result store keyed by EntityType in first-insertion order. reset leaves it as it is.
   */
  private Map<EntityType, List<ParsedEntity>> parsedEntities;
  private EntityType currentType;
  /**
   * Field values of the open entity. After each entity this field is given a new map instead of
   * being cleared, because the map handed to addEntity may be held by the stored entity.
   */
  private Map<String, String> currentData;
  private StringBuilder textBuffer;
  private DateBuilder dateBuilder;
  /**
   * A single slot filled at a flags start tag and restored at its end; a nested flags element
   * would overwrite it.
   */
  private EntityType savedType;
  private Map<String, String> savedData;

  /**
   * Set by injection through ParserBinder and read through getEntityStaticDefinition.
   */
  public EntitySyncHelper entityStaticDefinition;
  /**
   * Maps each entity type to the field element names whose content becomes data for that type.
   */
  private Map<EntityType, List<String>> supportedEntities;

  /**
   * Injection must run before the last line, because an empty supportedEntities map falls back to
   * the injected helper's definitions.
   */
  public EntityResponseParser(Map supportedEntities) {
    n_2.k(supportedEntities, "supportedEntities");
    this.parsedEntities = new LinkedHashMap();
    EntityType type = EntityType.general;
    this.currentType = type;
    this.currentData = new LinkedHashMap();
    this.textBuffer = new StringBuilder();
    this.dateBuilder = new DateBuilder();
    this.savedType = type;
    this.savedData = new LinkedHashMap();
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
      this.supportedEntities = supportedEntities.isEmpty() ? getEntityStaticDefinition().getSupportedEntities() : supportedEntities;
  }

  /**
   * Files an entity under the type derived from elementName. By default it is a ParsedEntity with
   * the data and no command, or the factory's result when a factory is set. The per-type list is
   * created on first use; putting an existing list again keeps its place in the LinkedHashMap.
   */
  private final void addEntity(int index, String elementName, Map<String, String> data, ApiError response) {
    EntityType type = EntityType.Companion.fromName(elementName);
    EntityType commandType = null;
    ParsedEntity parsedEntity = new ParsedEntity(data, null);
    ParsedEntityFactory parsedEntityFactory = this.factory;
    if (parsedEntityFactory != null) {
      parsedEntity = parsedEntityFactory.createEntity(index, elementName, data, response);

      AttachmentControllerInjector command = parsedEntity.getRequestCommand();
      if (command != null) {
        commandType = command.getEntityType();
      }
      // a general element is filed under the type of the command that produced it
      if (type == EntityType.general && commandType != null) {
        type = commandType;
      }
    }

    List<ParsedEntity> list = this.parsedEntities.get(type);
    if (list == null) {
      list = new ArrayList<>();
    }
    list.add(parsedEntity);
    this.parsedEntities.put(type, list);
  }

  /**
   * Text goes to the DateBuilder first while it is collecting. For a compact entity, each text
   * event replaces webIds rather than being appended. Otherwise the text accumulates in
   * textBuffer.
   */
  private final void appendText(String value) {
    if (this.dateBuilder.appendText(value)) {
      return;
    }
    if (this.currentType == EntityType.compact) {
      this.currentData.put("webIds", value);
    } else {
      this.textBuffer.append(value);
    }
  }

  /**
   * Builds an attribute name to value map in attribute order for indices 0 up to count-1. When
   * there are no attributes it returns N_2.g() without building a map.
   */
  private final Map readAttributes(XmlPullParser parser) {
    if (parser.getAttributeCount() == 0) {
      return N_2.g();
    }
    Iterable indices = k_2.v(0, parser.getAttributeCount());
    int capacity = k_2.e(N_2.d(s_2.w(indices, 10)), 16);
    Map map = new LinkedHashMap<>(capacity);
    Iterator iterator = indices.iterator();
    while (iterator.hasNext()) {
      int index = ((IntIterator) iterator).nextInt();
      Pair pair = r_2.a(parser.getAttributeName(index), parser.getAttributeValue(index));
      map.put(pair.getFirst(), pair.getSecond());
    }
    return map;
  }

  /**
   * At the flags end tag, returns to the type and the data held when flags opened, so fields read
   * inside flags are dropped from currentData.
   */
  private final boolean restoreFlagsState(String localName) {
    if (!n_2.f(localName, "flags")) {
      return false;
    }
    this.currentType = this.savedType;
    this.currentData = N_2.t(this.savedData);
    return true;
  }

  /**
   * At a flags start tag, saves the open entity's type and data and begins a new data map, so
   * fields inside flags do not mix with the entity's own.
   */
  private final boolean saveFlagsState(String localName) {
    if (!n_2.f(localName, "flags")) {
      return false;
    }
    this.savedType = this.currentType;
    this.savedData = N_2.t(this.currentData);
    this.currentData = new LinkedHashMap();
    m_2.i(this.textBuffer);
    return true;
  }

  /**
   * Claims every response start tag and restarts entityIndex. A status other than "0" becomes
   * currentResponse, while a missing status leaves currentResponse as it was.
   */
  private final boolean handleResponse(String str, Map map) {
    if (!n_2.f(str, "response")) {
      return false;
    }
    this.entityIndex = 0;
    String str2 = (String) map.get("status");
    if (str2 != null && !n_2.f(str2, "0")) {
      this.currentResponse = new ApiError(str2);
      m_2.i(this.textBuffer);
      ApiError apiError = this.currentResponse;
      n_2.h(apiError);
      this.authorized = this.authorized || apiError.needsLogin();
    }
    return true;
  }

  /**
   * An Auth tag records its numeric status and sets authorized when the status is above 0. Auth is
   * not in knownElements, so the method then returns false and startElement keeps handling the
   * same tag. For a known command, a non-"0" status becomes currentResponse. A Delete with status
   * "0" is filed at once with empty data, because its end tag files nothing while currentResponse
   * is null.
   */
  private final boolean handleAuth(String str, Map map) {
    if (n_2.f(str, "Auth")) {
      String str2 = (String) map.get("status");
      if (str2 != null) {
        Number parsedStatus = m_2.k(str2);
        if (parsedStatus != null) {
          int status = parsedStatus.intValue();
          this.authStatus = Integer.valueOf(status);
          this.authorized = this.authorized || status > 0;
        }
      }
    }
    if (!knownElements.contains(str)) {
      return false;
    }
    String str3 = (String) map.get("status");
    if (!n_2.f(str3, "0")) {
      m_2.i(this.textBuffer);
      n_2.h(str3);
      this.currentResponse = new ApiError(str3);
      ApiError apiError = this.currentResponse;
      n_2.h(apiError);
      this.authorized = this.authorized || apiError.needsLogin();
    } else if (n_2.f(str3, "0") && n_2.f(str, "Delete")) {
      addEntity(this.entityIndex, str, new LinkedHashMap(), null);
    } else if (n_2.f(str3, "0") && n_2.f(str, EntityType.remoteAuth.getSimpleName())) {
      m_2.i(this.textBuffer);
    }
    return true;
  }

  /**
   * Keeps the exception for getError and discards the partly read entity data; parse rethrows the
   * exception afterwards.
   */
  private final void recordError(Exception error) {
    this.error = error;
    this.currentData = new LinkedHashMap();
    m_2.i(this.textBuffer);
  }

  /**
   * Handlers are tried in a fixed order and the first one to claim the tag wins: response, known
   * commands, date parts, flags, then entity types. A tag that is neither a supported entity type
   * nor a field of the current type is ignored.
   */
  private final void startElement(XmlPullParser parser) {
    String name = parser.getName();
    Map attributes = readAttributes(parser);
    n_2.h(name);
    if (handleResponse(name, attributes)) {
      return;
    }
    if (handleAuth(name, attributes)) {
      return;
    }
    if (this.dateBuilder.startElement(name)) {
      return;
    }
    if (saveFlagsState(name)) {
      return;
    }
    // Entering a supported entity element makes it the current type; its fields follow as child
    // elements.
    EntityType type = EntityType.Companion.fromName(name);
    if (this.supportedEntities.containsKey(type)) {
      this.currentType = type;
      return;
    }
    // At a field start, textBuffer goes through m_2.i and any date from an earlier field is
    // cleared, so endElement sees a date only if this field contained one.
    List<String> list = this.supportedEntities.get(this.currentType);
    if (list != null && list.contains(name)) {
      m_2.i(this.textBuffer);
      this.dateBuilder.setDate(null);
    }
  }

  /**
   * Follows the same order as startElement: flags, date parts, known commands, then the close of a
   * supported entity, which files currentData with currentResponse and returns to general. After
   * that, a field of the current type stores its value.
   */
  private final void endElement(String str) {
    if (restoreFlagsState(str)) {
      return;
    }
    if (this.dateBuilder.setElementValue(str)) {
      return;
    }
    if (handleKnownElement(str)) {
      return;
    }
    EntityType type = EntityType.Companion.fromName(str);
    if (this.supportedEntities.containsKey(type)) {
      addEntity(this.entityIndex, str, this.currentData, this.currentResponse);
      this.currentType = EntityType.general;
      this.currentData = new LinkedHashMap();
      m_2.i(this.textBuffer);
      return;
    }
    List<String> list = this.supportedEntities.get(this.currentType);
    if (list == null || !list.contains(str)) {
      // When the response closes, the buffered text becomes the error message and the error moves
      // to pendingResponse, so the next response starts with none.
      if (n_2.f(str, "response")) {
        ApiError apiError = this.currentResponse;
        if (apiError != null) {
          String string = this.textBuffer.toString();
          n_2.j(string, "toString(...)");
          apiError.setErrorMessage(string);
        }
        ApiError apiError2 = this.currentResponse;
        if (apiError2 != null) {
          this.pendingResponse = apiError2;
          this.currentResponse = null;
          return;
        }
        return;
      }
      return;
    }
    // A Date was read inside this field, so its built value is used. When m_2.M0 of the date is
    // empty, the marker "SQL-NULL" is stored instead.
    if (this.dateBuilder.getDate() != null) {
        Map<String, String> map = this.currentData;
        String date = this.dateBuilder.getDate();
        n_2.h(date);

        String value;
        if (m_2.M0(date).toString().length() > 0) {
            value = this.dateBuilder.getDate();
            n_2.h(value);
        } else {
            value = "SQL-NULL";
        }

        map.putIfAbsent(str, value);
        m_2.i(this.textBuffer);
    } else {
        // putIfAbsent means a repeated field keeps its first value.
        this.currentData.putIfAbsent(str, this.textBuffer.toString());
        m_2.i(this.textBuffer);
    }
}

  /**
   * Runs at a command's end tag. Time goes to finishTime when time entities are supported.
   * Otherwise, if the command carried an error, an entity with the current data and that error is
   * filed under the command name. entityIndex advances for every known element, whether or not
   * anything was filed.
   */
  private final boolean handleKnownElement(String elementName) {
    if (!knownElements.contains(elementName)) {
      return false;
    }
    EntityType time = EntityType.time;
    if (n_2.f(elementName, time.getSimpleName()) && this.supportedEntities.containsKey(time)) {
      finishTime();
    } else if (n_2.f(elementName, EntityType.remoteAuth.getSimpleName()) && this.supportedEntities.containsKey(time)) {
      finishRemoteAuth();
    } else {
      ApiError apiError = this.currentResponse;
      if (apiError != null) {
        int index = this.entityIndex;
        Map<String, String> map = this.currentData;
        n_2.h(apiError);
        addEntity(index, elementName, map, apiError);
        this.currentData = new LinkedHashMap();
        this.currentResponse = null;
      }
    }
    this.entityIndex++;
    return true;
  }

  /**
   * Adds the built Date, and its TimeZone when one is known, to the time data, then files the
   * entity and resets per-entity state. Clearing the builder's date keeps it from reaching a later
   * field or Time.
   */
  private final void finishTime() {
    if (this.dateBuilder.getDate() != null) {
      Map<String, String> map = this.currentData;
      String date = this.dateBuilder.getDate();
      n_2.h(date);
      map.put("Date", date);
      Map<String, String> map2 = this.currentData;
      String timeZone = this.dateBuilder.getTimeZone();
      if (timeZone != null) {
        map2.put("TimeZone", timeZone);
      }
      this.dateBuilder.setDate(null);
      this.dateBuilder.setTimeZone(null);
    }
    // The date's timezone is recorded only when buildDate built a date; an empty date has none.
    addEntity(this.entityIndex, "Time", this.currentData, this.currentResponse);
    this.currentType = EntityType.general;
    this.currentData = new LinkedHashMap();
    m_2.i(this.textBuffer);
    this.currentResponse = null;
  }

  /**
   * Stores the buffered text under the remoteAuth simple name, files the entity, and resets
   * per-entity state the same way finishTime does.
   */
  private final void finishRemoteAuth() {
    Map<String, String> map = this.currentData;
    EntityType type = EntityType.remoteAuth;
    String simpleName = type.getSimpleName();
    String string = this.textBuffer.toString();
    n_2.j(string, "toString(...)");
    map.put(simpleName, string);
    addEntity(this.entityIndex, type.getSimpleName(), this.currentData, this.currentResponse);
    this.currentType = EntityType.general;
    this.currentData = new LinkedHashMap();
    m_2.i(this.textBuffer);
    this.currentResponse = null;
  }

  public final Integer getAuthStatus() {
    return this.authStatus;
  }

  public final EntitySyncHelper getEntityStaticDefinition() {
    EntitySyncHelper entitySyncHelper = this.entityStaticDefinition;
    if (entitySyncHelper != null) {
      return entitySyncHelper;
    }
    n_2.w("entityStaticDefinition");
    return null;
  }

  public final Exception getError() {
    return this.error;
  }

  public final ApiError getPendingResponse() {
    return this.pendingResponse;
  }

  /**
   * Searches the entities of every type, in map order, for one whose request command has a
   * response with error code equal to index. Entities without a command are skipped.
   */
  @Override
  public boolean hasResponseWithIndex(int index) {
    List arrayList = new ArrayList();
    Iterator it = this.parsedEntities.entrySet().iterator();
    while (it.hasNext()) {
      s_2.C(arrayList, (List) ((Map.Entry) it.next()).getValue());
    }
    if (arrayList.isEmpty()) {
      return false;
    }
    Iterator it2 = arrayList.iterator();
    while (it2.hasNext()) {
      AttachmentControllerInjector command = ((ParsedEntity) it2.next()).getRequestCommand();
      ApiError response = command != null ? command.getResponse() : null;
      if (response != null && response.getErrorCode() == index) {
        return true;
      }
    }
    return false;
  }

  /**
   * True once an Auth or login signal set authorized, or once a response element closed with an
   * error.
   */
  public boolean hasResult() {
    return this.authorized || this.pendingResponse != null;
  }

  /**
   * The do-while handles the event that is current when the input is set before it advances, and
   * it stops at END_DOCUMENT. A read or XML error is recorded and rethrown, and entities filed so
   * far stay in place.
   */
  @Override
  public void parse(InputStream stream) throws IOException, XmlPullParserException {
    n_2.k(stream, "stream");
    try {
      XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
      parserFactory.setNamespaceAware(true);
      XmlPullParser parser = parserFactory.newPullParser();
      // InputStreamReader uses the platform default charset, so an encoding declared inside the
      // XML is not applied.
      parser.setInput(new InputStreamReader(stream));
      int eventType = parser.getEventType();
      do {
        if (eventType == XmlPullParser.START_TAG) {
          startElement(parser);
        } else if (eventType == XmlPullParser.END_TAG) {
          endElement(parser.getName());
        } else if (eventType == XmlPullParser.TEXT) {
          appendText(parser.getText());
        }
        eventType = parser.next();
      } while (eventType != XmlPullParser.END_DOCUMENT);
    } catch (XmlPullParserException e) {
      recordError(e);
      throw e;
    } catch (IOException e) {
      recordError(e);
      throw e;
    }
  }

  /**
   * Resets only per-parse fields. parsedEntities, the DateBuilder, the factory and
   * supportedEntities keep their contents, so results of earlier parses remain visible.
   */
  @Override
  public void reset() {
    this.currentType = EntityType.general;
    this.currentData = new LinkedHashMap();
    this.textBuffer = new StringBuilder();
    this.entityIndex = 0;
    this.pendingResponse = null;
    this.currentResponse = null;
    this.authorized = false;
    this.authStatus = null;
    this.savedType = EntityType.general;
    this.savedData = new LinkedHashMap();
    this.error = null;
  }

  public final void setEntityFactory(ParsedEntityFactory factory) {
    this.factory = factory;
  }

  /**
   * Returns the stored list itself, or null when no entity of that type has been filed.
   */
  @Override
  public List<ParsedEntity> getEntities(EntityType type) {
    n_2.k(type, "entityType");
    return this.parsedEntities.get(type);
  }

  /**
   * Maps every entity, across types in map order, to its command's response, or to null when it
   * has no command, and returns s_2.a0 of that list.
   */
  @Override
  public ApiError getLastResponse() {
    List arrayList = new ArrayList();
    Iterator it = this.parsedEntities.entrySet().iterator();
    while (it.hasNext()) {
      s_2.C(arrayList, (List) ((Map.Entry) it.next()).getValue());
    }
    List arrayList2 = new ArrayList(s_2.w(arrayList, 10));
    Iterator it2 = arrayList.iterator();
    while (it2.hasNext()) {
      AttachmentControllerInjector command = ((ParsedEntity) it2.next()).getRequestCommand();
      arrayList2.add(command != null ? command.getResponse() : null);
    }
    return (ApiError) s_2.a0(arrayList2);
  }

  @Override
  public Map<EntityType, List<ParsedEntity>> getParsedEntities() {
    // Returns the internal map, so callers see entities added by later parses.
    return this.parsedEntities;
  }

  /**
   * Collects the non-null responses of that type's commands in filing order, or returns s_2.m()
   * when no entity of the type exists.
   */
  @Override
  public List<ApiError> getResponses(EntityType type) {
    n_2.k(type, "entityType");
    List<ParsedEntity> list = this.parsedEntities.get(type);
    if (list != null) {
      ArrayList arrayList = new ArrayList();
      for (ParsedEntity parsedEntity : list) {
        AttachmentControllerInjector command = parsedEntity.getRequestCommand();
        ApiError response = command != null ? command.getResponse() : null;
        if (response != null) {
          arrayList.add(response);
        }
      }
      return arrayList;
    }
    return s_2.m();
  }
}
