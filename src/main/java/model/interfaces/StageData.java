/*
 * Holds one stage row as thirteen nullable fields that can move between layers by value, since the
 * class is Serializable and built only from boxed numbers, Booleans and Strings. Values enter
 * through the standard constructor, the copy constructor or the setters, and both constructors
 * route every field through its setter. getPrimaryKey builds the identity from providerId and
 * stageId alone, while equals and hashCode compare all thirteen fields in one fixed order, so two
 * instances with the same key but a different view or validator are not equal. Adding a field
 * means updating both constructors, toString, equals and hashCode together.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * No field is checked or defaulted, so a default-built instance has every field null, and each
 * method below has to handle that.
 */
public class StageData implements Serializable {
  /**
   * Together with stageId, forms the primary key returned by getPrimaryKey.
   */
  private Short providerId;
  private Integer stageId;
  private Integer serviceConfigurationId;
  private Short stage;
  private String businessObject;
  private String view;

  /**
   * Boxed, like proxyCacheInvalidation and debug, so it can be unset (null) as well as true or
   * false; equals treats null as a distinct value that matches only another null.
   */
  private Boolean cacheViewOutput;
  private Boolean proxyCacheInvalidation;
  private String errorView;
  private String callBack;
  private Boolean debug;
  private Short parameterGroupId;
  private String validator;

  /**
   * Default constructor
   */
  public StageData() {
  }

  /**
   * Standard constructor, using each persisted field
   */
  public StageData(final Short providerId, final Integer stageId,
                   final Integer serviceConfigurationId,
                   final Short stage, final String businessObject,
                   final String view, final Boolean cacheViewOutput,
                   final Boolean proxyCacheInvalidation,
                   final String errorView, final String callBack,
                   final Boolean debug,
                   final Short parameterGroupId, final String validator
      ) {
    // Arguments are stored in declaration order with no null checks or validation, so any of them
    // may be null.
    setProviderId(providerId);
    setStageId(stageId);
    setServiceConfigurationId(serviceConfigurationId);
    setStage(stage);
    setBusinessObject(businessObject);
    setView(view);
    setCacheViewOutput(cacheViewOutput);
    setProxyCacheInvalidation(proxyCacheInvalidation);
    setErrorView(errorView);
    setCallBack(callBack);
    setDebug(debug);
    setParameterGroupId(parameterGroupId);
    setValidator(validator);
  }

  /**
   * Constructs a copy instance, using the passed instance
   */
  public StageData(final StageData otherData) {
    // Each field is copied by reference through the getters; because every field type here is an
    // immutable wrapper or String, later setter calls on either instance leave the other
    // unchanged. A null otherData throws NullPointerException on the first getter call.
    setProviderId(otherData.getProviderId());
    setStageId(otherData.getStageId());
    setServiceConfigurationId(otherData.getServiceConfigurationId());
    setStage(otherData.getStage());
    setBusinessObject(otherData.getBusinessObject());
    setView(otherData.getView());
    setCacheViewOutput(otherData.getCacheViewOutput());
    setProxyCacheInvalidation(otherData.getProxyCacheInvalidation());
    setErrorView(otherData.getErrorView());
    setCallBack(otherData.getCallBack());
    setDebug(otherData.getDebug());
    setParameterGroupId(otherData.getParameterGroupId());
    setValidator(otherData.getValidator());
  }

  /**
   * This method returns a PK object which identifies this instance
   */
  public StagePK getPrimaryKey() {
    // A new key is built on each call from the two key fields only, so changing providerId or
    // stageId afterwards does not alter a key object taken earlier; null parts are passed on
    // unchanged.
    final StagePK pk = new StagePK(getProviderId(), getStageId());
    return pk;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Short getProviderId() {
    return providerId;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setProviderId(final Short providerId) {
    this.providerId = providerId;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Integer getStageId() {
    return stageId;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setStageId(final Integer stageId) {
    this.stageId = stageId;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Integer getServiceConfigurationId() {
    return serviceConfigurationId;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setServiceConfigurationId(final
                                        Integer serviceConfigurationId) {
    this.serviceConfigurationId = serviceConfigurationId;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Short getStage() {
    return stage;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setStage(final Short stage) {
    this.stage = stage;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public String getBusinessObject() {
    return businessObject;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setBusinessObject(final String businessObject) {
    this.businessObject = businessObject;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public String getView() {
    return view;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setView(final String view) {
    this.view = view;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Boolean getCacheViewOutput() {
    return cacheViewOutput;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setCacheViewOutput(final Boolean cacheViewOutput) {
    this.cacheViewOutput = cacheViewOutput;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Boolean getProxyCacheInvalidation() {
    return proxyCacheInvalidation;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setProxyCacheInvalidation(final
                                        Boolean proxyCacheInvalidation) {
    this.proxyCacheInvalidation = proxyCacheInvalidation;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public String getErrorView() {
    return errorView;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setErrorView(final String errorView) {
    this.errorView = errorView;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public String getCallBack() {
    return callBack;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setCallBack(final String callBack) {
    this.callBack = callBack;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Boolean getDebug() {
    return debug;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setDebug(final Boolean debug) {
    this.debug = debug;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public Short getParameterGroupId() {
    return parameterGroupId;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setParameterGroupId(final Short parameterGroupId) {
    this.parameterGroupId = parameterGroupId;
  }

  /**
   * <p>Corresponds to the persisted field getter method</p>
   */
  public String getValidator() {
    return validator;
  }

  /**
   * <p>Corresponds to the persisted field setter method</p>
   */
  public void setValidator(final String validator) {
    this.validator = validator;
  }

  @Override
  public String toString() {
    // Output is one line such as "{providerId=1 stageId=2 ... validator=x}", with fields in
    // declaration order separated by single spaces and a null field printed as the text null. The
    // inner StringBuilder assembles the body, which is then placed between the braces of the outer
    // buffer.
    final StringBuffer str = new StringBuffer("{");
    str.append(new StringBuilder().
        append("providerId=").
        append(getProviderId()).append(" ").
        append("stageId=").
        append(getStageId()).append(" ").
        append("serviceConfigurationId=").
        append(getServiceConfigurationId()).append(" ").
        append("stage=").
        append(getStage()).append(" ").
        append("businessObject=").
        append(getBusinessObject()).append(" ").
        append("view=").
        append(getView()).append(" ").
        append("cacheViewOutput=").
        append(getCacheViewOutput()).append(" ").
        append("proxyCacheInvalidation=").
        append(getProxyCacheInvalidation()).append(" ").
        append("errorView=").
        append(getErrorView()).append(" ").
        append("callBack=").
        append(getCallBack()).append(" ").
        append("debug=").
        append(getDebug()).append(" ").
        append("parameterGroupId=").
        append(getParameterGroupId()).append(" ").
        append("validator=").
        append(getValidator()).toString());
    str.append('}');
    return str.toString();
  }

  @Override
  public boolean equals(final Object pOther) {
    // instanceof is false for null, so equals(null) returns false without reading any field; it is
    // true for subclass instances as well.
    if (pOther instanceof StageData) {
      final StageData lTest = (StageData) pOther;
      // Starts true and is ANDed with each field comparison in turn; once it is false it stays
      // false, though the remaining fields are still visited.
      boolean lEquals = true;
      // Null-safe pattern used for every field: a null on this side matches only a null on the
      // other side, and otherwise the field's own equals decides.
      if (providerId == null) {
        lEquals = lEquals && (lTest.providerId == null);
      } else {
        lEquals = lEquals && (providerId.equals(lTest.providerId));
      }
      if (stageId == null) {
        lEquals = lEquals && (lTest.stageId == null);
      } else {
        lEquals = lEquals && (stageId.equals(lTest.stageId));
      }
      if (serviceConfigurationId == null) {
        lEquals = lEquals && (lTest.serviceConfigurationId == null);
      } else {
        lEquals = lEquals &&
            (serviceConfigurationId.equals(lTest.serviceConfigurationId));
      }
      if (stage == null) {
        lEquals = lEquals && (lTest.stage == null);
      } else {
        lEquals = lEquals && (stage.equals(lTest.stage));
      }
      if (businessObject == null) {
        lEquals = lEquals && (lTest.businessObject == null);
      } else {
        lEquals = lEquals && (businessObject.equals(lTest.businessObject));
      }
      if (view == null) {
        lEquals = lEquals && (lTest.view == null);
      } else {
        lEquals = lEquals && (view.equals(lTest.view));
      }
      if (cacheViewOutput == null) {
        lEquals = lEquals && (lTest.cacheViewOutput == null);
      } else {
        lEquals =
            lEquals && (cacheViewOutput.equals(lTest.cacheViewOutput));
      }
      if (proxyCacheInvalidation == null) {
        lEquals = lEquals && (lTest.proxyCacheInvalidation == null);
      } else {
        lEquals =
            lEquals && (proxyCacheInvalidation.equals(lTest.proxyCacheInvalidation));
      }
      if (errorView == null) {
        lEquals = lEquals && (lTest.errorView == null);
      } else {
        lEquals = lEquals && (errorView.equals(lTest.errorView));
      }
      if (callBack == null) {
        lEquals = lEquals && (lTest.callBack == null);
      } else {
        lEquals = lEquals && (callBack.equals(lTest.callBack));
      }
      if (debug == null) {
        lEquals = lEquals && (lTest.debug == null);
      } else {
        lEquals = lEquals && (debug.equals(lTest.debug));
      }
      if (parameterGroupId == null) {
        lEquals = lEquals && (lTest.parameterGroupId == null);
      } else {
        lEquals = lEquals && (parameterGroupId.equals(lTest.parameterGroupId));
      }
      if (validator == null) {
        lEquals = lEquals && (lTest.validator == null);
      } else {
        lEquals = lEquals && (validator.equals(lTest.validator));
      }
      // True only when all thirteen fields matched under that null rule.
      return lEquals;
    }
    // Any object of another type falls through to false.
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the 17/37 accumulation over the same fields in the same order as equals, so equal
    // instances always get equal hashes, and a null field adds 0. Example: with providerId 1 and
    // stageId 2, the first steps are 17*37+1=630 and 630*37+2=23312, and the remaining eleven
    // fields keep multiplying by 37.
    int result = 17;
    result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
    result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
    // int arithmetic wraps silently once the running value grows past the int range, which happens
    // after a few steps and leaves the result a valid hash.
    result =
        37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
    result = 37 * result + (stage != null ? stage.hashCode() : 0);
    result =
        37 * result + (businessObject != null ? businessObject.hashCode() : 0);
    result = 37 * result + (view != null ? view.hashCode() : 0);
    result =
        37 * result + (cacheViewOutput != null ? cacheViewOutput.hashCode() : 0);
    result =
        37 * result + (proxyCacheInvalidation != null ? proxyCacheInvalidation.hashCode() : 0);
    result = 37 * result + (errorView != null ? errorView.hashCode() : 0);
    result = 37 * result + (callBack != null ? callBack.hashCode() : 0);
    result = 37 * result + (debug != null ? debug.hashCode() : 0);
    result =
        37 * result + (parameterGroupId != null ? parameterGroupId.hashCode() : 0);
    result = 37 * result + (validator != null ? validator.hashCode() : 0);
    return result;
  }
}
